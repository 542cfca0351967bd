package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class AnimatorDurationHelper {

    @NonNull
    public static Field getDurationScaleField() throws NoSuchFieldException {
        //使用反射，获取到系统属性
        Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
        field.setAccessible(true);
        return field;
    }

    public static void resetDurationScale() {
        try {
            getDurationScaleField().setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
