/*
 * Binds the fragment_home layout, a ConstraintLayout root holding two guidelines, weather and date
 * text views, custom AQIVIew, TemperatureView and MarqueeTextView widgets, a RecyclerView and a
 * LinearLayout. inflate builds the tree and calls bind, which resolves twelve children by id one
 * after another. bind throws NullPointerException naming the first absent id. Every public field
 * is final and set once in the private constructor, so a binding is either complete or never
 * created. Nothing here sets text, data or adapters.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;
import gov.ks.kaohsiungbus.widget.AQIVIew;
import gov.ks.kaohsiungbus.widget.MarqueeTextView;
import gov.ks.kaohsiungbus.widget.TemperatureView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline views are ConstraintLayout helpers that other children are positioned against; they
   * are bound like any other child.
   */
  @NonNull
  public final Guideline homeGuidelineH30;

  @NonNull
  public final Guideline homeGuidelineV35;

  @NonNull
  public final ImageView homeInfoImageViewWeatherBack;

  @NonNull
  public final AQIVIew homeInfoTextViewAirQuality;

  @NonNull
  public final TextView homeInfoTextViewCity;

  @NonNull
  public final TextView homeInfoTextViewDate;

  @NonNull
  public final TextView homeInfoTextViewPop;

  @NonNull
  public final TemperatureView homeInfoTextViewTemperature;

  @NonNull
  public final TextView homeInfoTextViewWeather;

  /**
   * Like the air-quality and temperature fields, this one uses a custom widget type. The layout
   * must declare that class or a subclass under this id.
   */
  @NonNull
  public final MarqueeTextView homeMenuTextViewMarquee;

  /**
   * A RecyclerView needs a layout manager and an adapter before it shows items; this binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView homeNearStationEstimate;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so instances come only from bind, after all twelve views were found.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
                              @NonNull Guideline homeGuidelineH30, @NonNull Guideline homeGuidelineV35,
                              @NonNull ImageView homeInfoImageViewWeatherBack,
                              @NonNull AQIVIew homeInfoTextViewAirQuality,
                              @NonNull TextView homeInfoTextViewCity, @NonNull TextView homeInfoTextViewDate,
                              @NonNull TextView homeInfoTextViewPop,
                              @NonNull TemperatureView homeInfoTextViewTemperature,
                              @NonNull TextView homeInfoTextViewWeather,
                              @NonNull MarqueeTextView homeMenuTextViewMarquee,
                              @NonNull RecyclerView homeNearStationEstimate,
                              @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.homeGuidelineH30 = homeGuidelineH30;
    this.homeGuidelineV35 = homeGuidelineV35;
    this.homeInfoImageViewWeatherBack = homeInfoImageViewWeatherBack;
    this.homeInfoTextViewAirQuality = homeInfoTextViewAirQuality;
    this.homeInfoTextViewCity = homeInfoTextViewCity;
    this.homeInfoTextViewDate = homeInfoTextViewDate;
    this.homeInfoTextViewPop = homeInfoTextViewPop;
    this.homeInfoTextViewTemperature = homeInfoTextViewTemperature;
    this.homeInfoTextViewWeather = homeInfoTextViewWeather;
    this.homeMenuTextViewMarquee = homeMenuTextViewMarquee;
    this.homeNearStationEstimate = homeNearStationEstimate;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params when non-null. Attaching is done below so the root
    // is never added twice.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Guidelines are checked first, so a layout lacking home_guideline_h30 fails here before any
      // other view is looked up.
      id = R.id.home_guideline_h30;
      Guideline homeGuidelineH30 = ViewBindings.findChildViewById(rootView, id);
      if (homeGuidelineH30 == null) {
        break missingId;
      }

      id = R.id.home_guideline_v35;
      Guideline homeGuidelineV35 = ViewBindings.findChildViewById(rootView, id);
      if (homeGuidelineV35 == null) {
        break missingId;
      }

      id = R.id.home_info_imageView_weather_back;
      ImageView homeInfoImageViewWeatherBack = ViewBindings.findChildViewById(rootView, id);
      if (homeInfoImageViewWeatherBack == null) {
        break missingId;
      }

      id = R.id.home_info_textView_airQuality;
      // A view under this id that is not an AQIVIew raises ClassCastException at this assignment,
      // not the missing-view exception.
      AQIVIew homeInfoTextViewAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (homeInfoTextViewAirQuality == null) {
        break missingId;
      }

      id = R.id.home_info_textView_city;
      TextView homeInfoTextViewCity = ViewBindings.findChildViewById(rootView, id);
      if (homeInfoTextViewCity == null) {
        break missingId;
      }

      id = R.id.home_info_textView_date;
      TextView homeInfoTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (homeInfoTextViewDate == null) {
        break missingId;
      }

      id = R.id.home_info_textView_pop;
      TextView homeInfoTextViewPop = ViewBindings.findChildViewById(rootView, id);
      if (homeInfoTextViewPop == null) {
        break missingId;
      }

      id = R.id.home_info_textView_temperature;
      TemperatureView homeInfoTextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (homeInfoTextViewTemperature == null) {
        break missingId;
      }

      id = R.id.home_info_textView_weather;
      TextView homeInfoTextViewWeather = ViewBindings.findChildViewById(rootView, id);
      if (homeInfoTextViewWeather == null) {
        break missingId;
      }

      id = R.id.home_menu_textView_marquee;
      MarqueeTextView homeMenuTextViewMarquee = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuTextViewMarquee == null) {
        break missingId;
      }

      id = R.id.home_near_station_estimate;
      RecyclerView homeNearStationEstimate = ViewBindings.findChildViewById(rootView, id);
      if (homeNearStationEstimate == null) {
        break missingId;
      }

      // Last lookup: if only linearLayout is missing, id holds R.id.linearLayout at the break and
      // the message names it.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type throws ClassCastException
      // after all children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeGuidelineH30,
          homeGuidelineV35, homeInfoImageViewWeatherBack, homeInfoTextViewAirQuality,
          homeInfoTextViewCity, homeInfoTextViewDate, homeInfoTextViewPop,
          homeInfoTextViewTemperature, homeInfoTextViewWeather, homeMenuTextViewMarquee,
          homeNearStationEstimate, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
