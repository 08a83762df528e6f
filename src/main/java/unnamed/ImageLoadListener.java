package unnamed;

import android.graphics.Bitmap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Still images and animated GIFs come through separate callbacks, so implement both.
 */
public interface ImageLoadListener {

    /**
     * 加载结果回调
     * @param bitmap 加载成功后的Bitmap
     */
    void onBitmapLoaded(Bitmap bitmap);

    /**
     * 加载结果回调
     * @param gifDrawable 加载成功后的GifDrawable
     */
    void onGifLoaded(GifDrawable gifDrawable);

    /**
     * 加载失败回调
     * @param error 失败的错误信息
     */
    void onFailed(ImageLoadError error);
}
