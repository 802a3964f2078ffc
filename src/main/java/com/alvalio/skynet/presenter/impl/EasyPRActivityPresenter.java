/*
 * Runs recognition on a region of camera preview frames for a view that the presenter holds only
 * weakly. checkAndUpdateModelFile copies the SVM and ANN model files out of raw resources into the
 * config folder when they are missing. It then starts the native recognizer on an IO thread and
 * stores the handle on the main thread. recognize turns a preview frame into a JPEG crop around an
 * on-screen rectangle, saves it under the bitmap folder and passes its path to the native
 * recognizer. It reports the text to the view, or shows a retry toast. The handle and its flag
 * change only under the presenter's lock, so dropView cannot release the recognizer during a
 * recognition.
 */
package com.alvalio.skynet.presenter.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.tallavan.EasyPR.PlateRecognizer;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.IEasyPRActivityPresenter;
import com.alvalio.skynet.util.BitmapUtil;
import com.alvalio.skynet.util.FileUtil;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.listener.view.IEasyPRActivityView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class EasyPRActivityPresenter implements IEasyPRActivityPresenter {
    /**
     * These are the type codes that getMediaFilePath accepts; any other value gives a null file.
     */
    public static final int FILE_TYPE_SVM_MODEL = 1;
    public static final int FILE_TYPE_ANN_MODEL = 2;
    /**
     * The reference is weak, so the presenter does not keep a closed view alive; callbacks drop
     * their result once it has been cleared.
     */
    private WeakReference<IEasyPRActivityView> mRefView;
    private Context mContext;
    /**
     * Zero means there is no native recognizer; this flag is true exactly when mRecognizerPtr is
     * non-zero, and both change together under the presenter's lock.
     */
    private boolean mRecognizerInited = false;
    private long mRecognizerPtr = 0;

    @Inject
    public EasyPRActivityPresenter(Context context) {
        this.mContext = context;
    }
    /**
     * Builds a JPEG path named after the local time to the second and creates the bitmap folder
     * first; the file itself is written later by the caller.
     */
    public File getBitmapPath(){
        File mediaStorageDir = new File(
                Constant.ROOT_PAHT,
                "EasyPR/bitmap");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = simpleDateFormat.format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + "/" + timeStamp + ".jpg");
        return mediaFile;
    }

    /**
     * Resolves a model file inside the config folder and creates the folder if needed: type 1
     * gives svm.xml, type 2 gives ann.xml and anything else gives null.
     */
    public File getMediaFilePath(int type) {
        File mediaStorageDir = new File(
                Constant.ROOT_PAHT,
                "EasyPR/config");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        File mediaFile = null;
        switch (type) {
            case FILE_TYPE_SVM_MODEL: {
                mediaFile = new File(mediaStorageDir.getPath() + "/" + "svm.xml");
            }
            break;
            case FILE_TYPE_ANN_MODEL: {
                mediaFile = new File(mediaStorageDir.getPath() + "/" + "ann.xml");
            }
            break;
        }
        return mediaFile;
    }

    @Override
    public void checkAndUpdateModelFile() {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) throws Exception {
                File mSvmpath = getMediaFilePath(FILE_TYPE_SVM_MODEL);
                File mAnnpath = getMediaFilePath(FILE_TYPE_ANN_MODEL);
                // A file that already exists is kept as it is, so a model already on disk is not
                // replaced by the bundled copy.
                if (!mSvmpath.exists()) {
                    InputStream is = mContext.getResources().openRawResource(R.raw.svm);
                    FileUtil.streamToFile(is, mSvmpath);
                }
                if (!mAnnpath.exists()) {
                    InputStream is = mContext.getResources().openRawResource(R.raw.ann);
                    FileUtil.streamToFile(is, mAnnpath);
                }
                // Copying and native initialisation block, which is why this runs on the IO
                // scheduler; the handle stays 0 when initPR cannot run.
                long recognizerPtr = 0;
                try {
                    recognizerPtr = PlateRecognizer.initPR(mSvmpath.getPath(), mAnnpath.getPath());
                } catch (UnsatisfiedLinkError noLibrary) {
                    // the native library did not load (PlateRecognizer only logs that): no
                    // recognizer, as a zero handle says
                }
                e.onNext(recognizerPtr);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long recognizerPtr) throws Exception {
                        IEasyPRActivityView view = mRefView.get();
                        // If the view went away during loading, the new handle has no owner, so it
                        // is released here instead of being stored.
                        if (view == null) {
                            if (0 != recognizerPtr) {
                                PlateRecognizer.uninitPR(recognizerPtr);
                            }
                            return;
                        }
                        synchronized (EasyPRActivityPresenter.this) {
                            mRecognizerPtr = recognizerPtr;
                            mRecognizerInited = 0 != recognizerPtr;
                        }
                        // The view learns whether recognition is available; false means recognize
                        // will only answer with the retry toast.
                        view.onUpdate(mRecognizerInited);
                    }
                });
    }

    /**
     * Treats data as an NV21 frame of the camera's current preview size and compresses it to an
     * in-memory JPEG at quality 100. It decodes that JPEG, rotates it through BitmapUtil and
     * passes it to cropBitmapAndRecognize. Returns null when JPEG compression fails.
     */
    File getBitmapFromCamera(byte[] data, Camera camera, ImageView mIvPlateRect) {
        File result=null;
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width;
        int h = size.height;
        //将data数据转换为图片
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, w, h, null);
        // data.length is only the starting capacity; the stream grows if the JPEG is larger.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        if (yuvImage.compressToJpeg(new Rect(0, 0, w, h), 100, bos)) {
            byte[] rawImage = bos.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
            bitmap = BitmapUtil.createRotateBitmap(bitmap);
            //截取识图区域
            result=cropBitmapAndRecognize(bitmap, mIvPlateRect);
        }
        return result;
    }

    /**
     * Only crops and saves the image; recognition itself happens in recognize. The frame is first
     * stretched to the display size in pixels, so the view's screen coordinates index straight
     * into it.
     */
    File cropBitmapAndRecognize(Bitmap bitmap,ImageView mIvPlateRect) {
        DisplayMetrics metric = mContext.getResources().getDisplayMetrics();
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        Bitmap sizeBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The crop is 1.5 times the view on each side and centred on it. For example, a 200×100
        // view at (100, 400) gives a 300×150 crop starting at (100 − 50, 400 − 25) = (50, 375). A
        // crop that reaches past the scaled bitmap makes createBitmap throw, and that ends in the
        // error consumer of recognize.
        int rectWidth = (int) (mIvPlateRect.getWidth() * 1.5);
        int rectHight = (int) (mIvPlateRect.getHeight() * 1.5);
        int[] location = new int[2];
        mIvPlateRect.getLocationOnScreen(location);
        location[0] = (int) (location[0] - mIvPlateRect.getWidth() * 0.5 / 2);
        location[1] = (int) (location[1] - mIvPlateRect.getHeight() * 0.5 / 2);
        Bitmap normalBitmap = Bitmap.createBitmap(sizeBitmap, location[0], location[1], rectWidth, rectHight);
        File pictureFile =getBitmapPath();
        if (pictureFile != null) {
            try {
                // After an I/O error the path is still returned, and recognize checks exists()
                // before using it; the bitmaps are recycled only when the write succeeded.
                FileOutputStream fos = new FileOutputStream(pictureFile);
                normalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                sizeBitmap.recycle();
                normalBitmap.recycle();
            } catch (FileNotFoundException e) {
                Logger.d("File not found: " + e.getMessage());
            } catch (IOException e) {
                Logger.d("Error accessing file: " + e.getMessage());
            }
        }
       return pictureFile;
    }

    /**
     * 识别图片
     *
     * @param data     生成图片的数据
     * @param camera   相机
     * @param mIvPlateRect  识图区域
     */
    @Override
    public void recognize(byte[] data, Camera camera,ImageView mIvPlateRect) {
                // Frame conversion, the file write and the native call run on the computation
                // scheduler; the view is updated on the main thread.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        String result=null;
                        File imageFile=getBitmapFromCamera(data,camera,mIvPlateRect);
                        Logger.d("准备识别...");
                        // Holding the lock stops dropView from releasing the handle while the
                        // native call is using it.
                        synchronized (EasyPRActivityPresenter.this) {
                            if (null != imageFile && imageFile.exists() && mRecognizerInited) {
                                byte[] retBytes = PlateRecognizer.plateRecognize(mRecognizerPtr, imageFile.getPath());
                                try {
                                     result = new String(retBytes, "utf-8");
                                } catch (UnsupportedEncodingException e1) {
                                }
                                e.onNext(result);
                            } else {
                                // An empty string stands for no result, so the subscriber shows
                                // the retry toast.
                                e.onNext("");
                                Logger.d("文件初始化是否存在：" + (imageFile != null && imageFile.exists()) + ",解析器初始化结果：" + mRecognizerInited);
                            }
                        }
                          e.onComplete();
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        IEasyPRActivityView view = mRefView.get();
                        if (view == null) {
                            return;
                        }
                        // An empty result or the text "0" counts as no recognition and gets the
                        // same toast as a thrown error.
                        if(TextUtils.isEmpty(s)||s.equalsIgnoreCase("0")){
                            view.toast("请调整角度");
                        }else
                        view.onResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.d("Recognition failed: " + throwable.getMessage());
                        IEasyPRActivityView view = mRefView.get();
                        if (view != null) {
                            view.toast("请调整角度");
                        }
                    }
                });

    }
    @Override
    public void takeView(IEasyPRActivityView view) {
        // Must be called before checkAndUpdateModelFile or recognize deliver a result, because
        // their callbacks call mRefView.get() without a null check.
        mRefView = new WeakReference<>(view);

    }

    @Override
    public void dropView() {
        // Releases the native recognizer, if there is one, and resets the handle, so recognize()
        // will skip recognition until the models are initialised again.
        synchronized (this) {
            if (mRecognizerInited) {
                PlateRecognizer.uninitPR(mRecognizerPtr);
            }
            mRecognizerPtr = 0;
            mRecognizerInited = false;
        }
        // Clearing the reference makes callbacks still in flight return without touching the view;
        // a later checkAndUpdateModelFile result then releases its own handle.
        mRefView.clear();
    }
}
