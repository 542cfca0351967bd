package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class DrawableAnimator {

    public Drawable drawable;
    public AnimatorSet animatorSet;
    public float scale = 1;
    public float rotation;
    public int alpha = 255;
    public boolean visible = false;

    public float translateX;
    public float translateY;

    // 构造函数
    public DrawableAnimator(Context context, int drawableId) {
        drawable = loadDrawable(context, drawableId);
        animatorSet = new AnimatorSet();
    }

    public DrawableAnimator(Context context, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.drawable = drawable;
        animatorSet = new AnimatorSet();
    }

    // 加载 Drawable，并设置其边界为图片的固有尺寸
    public static Drawable loadDrawable(Context context, int drawableId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public float getWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    public float getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    public void startAnimation() {
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public void playTogether(Animator... items) {
        animatorSet.playTogether(items);
    }

    public void playSequentially(Animator... items) {
        animatorSet.playSequentially(items);
    }

    public void addAnimatorListener(AnimatorListenerAdapter listener) {
        if (animatorSet != null) {
            animatorSet.addListener(listener);
            animatorSet.start();
        }
    }

    public void removeAnimatorListener(AnimatorListenerAdapter listener) {
        if (animatorSet != null) {
            animatorSet.removeListener(listener);
        }
    }

    public void playAnimator(Animator animator) {
        animatorSet.play(animator);
    }

    public void resetAnimations() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTranslation(float x, float y) {
        translateX = x;
        translateY = y;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void draw(Canvas canvas) {
        if (drawable != null) {
            canvas.save();
            // 先重定位 canvas 到指定位置，再在 canvas 上绘制 Drawable
            canvas.translate(translateX, translateY);
            canvas.rotate(rotation, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            canvas.scale(scale, scale, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    public ValueAnimator createTranslationAnimator(float startX, float endX, float startY, float endY, int duration) {
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(0, 1);
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                translateX = startX + (endX - startX) * animatedValue;
                translateY = startY + (endY - startY) * animatedValue;
            }
        });
        translationAnimator.setDuration(duration);
        translationAnimator.setRepeatCount(0);
        translationAnimator.setInterpolator(new LinearInterpolator());
        return translationAnimator;
    }

    public ValueAnimator createAlphaAnimator(float startAlpha, float endAlpha, int duration) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                alpha = (int) (startAlpha + (endAlpha - startAlpha) * animatedValue);
            }
        });
        alphaAnimator.setDuration(duration);
        alphaAnimator.setRepeatCount(0);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        return alphaAnimator;
    }

    public ValueAnimator createRotationAnimator(int duration) {
        ValueAnimator rotateAnimator = ValueAnimator.ofFloat(360, 0);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (float) animation.getAnimatedValue();
            }
        });
        rotateAnimator.setDuration(duration);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        return rotateAnimator;
    }

    public ValueAnimator createScaleAnimator(float startScale, float endScale, int duration) {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0, 1);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                scale = startScale + (endScale - startScale) * animatedValue;
            }
        });
        scaleAnimator.setDuration(duration);
        scaleAnimator.setRepeatCount(0);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        return scaleAnimator;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
