// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics): logs each event instead of sending it.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
  /**
   * The real class is reached through getInstance(Context); here one fixed object.
   */
  public static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  private FirebaseAnalytics() {}

  public void logEvent(String name, Bundle params) {
    Log.i("FirebaseAnalytics", name + " " + params);
  }

  public static class Param {
    public static final String ITEM_LIST_ID = "item_list_id";
    public static final String ITEM_LIST_NAME = "item_list_name";
  }
}
