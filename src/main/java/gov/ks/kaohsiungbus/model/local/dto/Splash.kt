package gov.ks.kaohsiungbus.model.local.dto

import java.util.Date

/**
 * One splash image with its display flag and activation and deactivation times.
 */
data class Splash (val _splash_id : String,
                   var _imgPath : String,
                   var _isDisplay : Boolean,
                   var _activateTimestamp : Date,
                   var _deactivateTimestamp : Date)
