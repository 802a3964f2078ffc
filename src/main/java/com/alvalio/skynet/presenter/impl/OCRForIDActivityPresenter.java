package com.alvalio.skynet.presenter.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.Camera;

import com.alvalio.skynet.presenter.IOCRForIDActivityPresenter;
import com.alvalio.skynet.util.FileUtil;
import com.alvalio.skynet.util.global.Constant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.sun.jna.Pointer;

import net.sourceforge.tess4j.TessAPI;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * ID card reading. The OCR trained data bundled under assets/tessdata is copied to
 * Constant.ROOT_PAHT/tessdata once; each preview frame is then cut to the card frame and read for
 * text by Tesseract (through Tess4J), and the first valid 18-character ID number in it (check digit
 * included) is the result.
 */
public class OCRForIDActivityPresenter extends IOCRForIDActivityPresenter {

    private static final String TESSDATA = "tessdata";
    /**
     * Seventeen digits, then a digit or X. A lower-case x also matches, as the match is
     * upper-cased only afterwards.
     */
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    /**
     * Weight of each of the first 17 digits in the check sum.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the sum modulo 11: remainder 0 requires a final 1, remainder 2 a final X.
     */
    private static final String CHECK_CODES = "10X98765432";
    /** The card frame PreviewBorderView draws: 80% of the screen's width, of ID card proportions. */
    private static final float FRAME_WIDTH = 0.8f;
    /**
     * About 1.585. A 640x480 preview gives a frame 384 wide and 242 high, with left 48 and top
     * 199.
     */
    private static final float CARD_RATIO = 85.6f / 54f;

    private Context context;

    @Inject
    public OCRForIDActivityPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void copyTrainedData() {
        // Copying runs on the io scheduler; the result is delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                AssetManager assets = context.getAssets();
                String[] names = assets.list(TESSDATA);
                File dir = new File(Constant.ROOT_PAHT, TESSDATA);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Files already on disk are kept as they are.
                if (names != null) {
                    for (String name : names) {
                        File target = new File(dir, name);
                        if (!target.exists()) {
                            FileUtil.streamToFile(assets.open(TESSDATA + "/" + name), target);
                        }
                    }
                }
                // True whenever the directory exists, even if no asset was listed or copied.
                e.onNext(dir.isDirectory());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // The view may have been dropped by the time the copy ends.
                        if (mView != null) {
                            mView.onAssetCopyResult(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (mView != null) {
                            mView.onAssetCopyResult(false);
                        }
                    }
                });
    }

    @Override
    public void parseIDCard(final byte[] b, final Camera camera) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Runs on the computation scheduler, off the main thread.
                String idCard = findIdNumber(recognizeText(b, camera));
                // An empty string stands for "nothing found", as null can't be emitted.
                e.onNext(idCard == null ? "" : idCard);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String idCard) throws Exception {
                        if (mView != null) {
                            // An empty string means no valid number was found.
                            mView.onParseResult(idCard.length() > 0, idCard);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            // Any error, for example from the camera or the OCR library, is
                            // reported as no result with a null number.
                            mView.onParseResult(false, null);
                        }
                    }
                });
    }

    /**
     * The text Tesseract reads in the card frame of a preview frame (NV21); null if it can't start.
     */
    private String recognizeText(byte[] frame, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The sensor is landscape and the screen portrait (the preview is shown turned by 90
        // degrees): the luminance plane is turned upright while it is cut to the card frame.
        int width = (int) (size.height * FRAME_WIDTH);
        int height = (int) (width / CARD_RATIO);
        int left = (size.height - width) / 2;
        int top = (size.width - height) / 2;
        // A direct buffer, as the pixels are handed to native code.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Output pixel (x, y) reads source row size.height-1-left-x, column top+y. Only
                // the luminance plane (the first size.width*size.height bytes) is read.
                pixels.put(frame[(size.height - 1 - left - x) * size.width + top + y]);
            }
        }
        // Resets the position to 0 so the image is read from its start.
        pixels.flip();
        TessAPI api = TessAPI.INSTANCE;
        TessAPI.TessBaseAPI handle = api.TessBaseAPICreate();
        try {
            // A nonzero result means Tesseract could not start, for example when copyTrainedData
            // has not yet put the data there.
            if (api.TessBaseAPIInit3(handle, new File(Constant.ROOT_PAHT, TESSDATA).getPath(), "eng") != 0) {
                return null;
            }
            // Only digits and an upper-case X can be recognized.
            api.TessBaseAPISetVariable(handle, "tessedit_char_whitelist", "0123456789X");
            // One byte per pixel, width bytes per line.
            api.TessBaseAPISetImage(handle, pixels, width, height, 1, width);
            Pointer text = api.TessBaseAPIGetUTF8Text(handle);
            String result = text.getString(0, "UTF-8");
            // The native text is freed only after it has been copied into the Java string.
            api.TessDeleteText(text);
            return result;
        } finally {
            // Runs even when init fails or reading throws, so the handle is always released.
            api.TessBaseAPIEnd(handle);
            api.TessBaseAPIDelete(handle);
        }
    }

    /**
     * The first ID number in the text whose check digit matches, upper-cased; null if none.
     */
    private String findIdNumber(String text) {
        if (text == null) {
            return null;
        }
        // Only spaces are removed, so a number split across lines is not joined.
        Matcher matcher = ID_NUMBER.matcher(text.replace(" ", ""));
        // every start is tried, as a valid number may begin inside a failed candidate
        for (int from = 0; matcher.find(from); from = matcher.start() + 1) {
            String id = matcher.group().toUpperCase();
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Safe as a digit value: the pattern makes the first 17 characters digits.
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // For example, a sum of 101 leaves 2, so the last character must be X.
            if (CHECK_CODES.charAt(sum % 11) == id.charAt(17)) {
                return id;
            }
        }
        return null;
    }
}
