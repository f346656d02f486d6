/*
 * Builds a device identifier from the hash codes of Build fields, returning the serial's hash as
 * decimal text followed by a UUID whose high bits are that hash and whose low bits combine the
 * display, serial, model and product hashes.
 */
package gov.ks.kaohsiungbus

import android.os.Build
import java.util.UUID

class Util {
    companion object {
        fun getDeviceUUID(): String {
            val serial = "${Build.SERIAL}"
            val display = "${Build.DISPLAY}"
            val model = "${Build.MODEL}"
            val product = "${Build.PRODUCT}"
            return serial.hashCode().toString() + UUID(
                serial.hashCode().toLong(),
                display.hashCode().toLong() shl 32 or serial.hashCode()
                    .toLong() or model.hashCode()
                    .toLong() or product.hashCode().toLong()
            ).toString()
        }

    }
}
