package unnamed

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.lorvaria.base.CommonApp

object ResourceUtils {

    @JvmStatic
    @JvmOverloads
    fun getDimension(@DimenRes dimenResId: Int, defaultDimen: Float = 0f): Float {
        var dimen = defaultDimen
        try {
            val resources = CommonApp.getInstance().appContext.resources
            if (resources != null) {
                dimen = resources.getDimension(dimenResId)
            }
        } catch (ex: Exception) {
        }

        return dimen
    }

    @JvmStatic
    fun getString(@StringRes stringResId: Int): String {
        var string: String
        try {
            val resources = CommonApp.getInstance().appContext.resources
            string = if (resources != null) {
                val text: CharSequence = resources.getText(stringResId) ?: ""
                text.toString()
            } else {
                ""
            }
        } catch (ex: Exception) {
            string = ""
        }
        return string
    }
}
