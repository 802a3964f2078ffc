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

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * ID card reading. The OCR trained data bundled under assets/tessdata is copied to
 * Constant.ROOT_PAHT/tessdata once; each preview frame is then read for text, and the first valid
 * 18-character ID number in it (check digit included) is the result.
 *
 * No OCR engine can be had here (it is native code): recognizeText is a stand-in that reads no
 * text, so every frame ends as "not recognised" and the screen keeps scanning until it is closed.
 */
public class OCRForIDActivityPresenter extends IOCRForIDActivityPresenter {

    private static final String TESSDATA = "tessdata";
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private Context context;

    @Inject
    public OCRForIDActivityPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void copyTrainedData() {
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
                e.onNext(dir.isDirectory());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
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
                            mView.onParseResult(idCard.length() > 0, idCard);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.onParseResult(false, null);
                        }
                    }
                });
    }

    /**
     * Stand-in for the OCR engine, which can't be had here: it reads no text from the frame.
     */
    private String recognizeText(byte[] frame, Camera camera) {
        return null;
    }

    /**
     * The first ID number in the text whose check digit matches, upper-cased; null if none.
     */
    private String findIdNumber(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = ID_NUMBER.matcher(text.replace(" ", ""));
        while (matcher.find()) {
            String id = matcher.group().toUpperCase();
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES.charAt(sum % 11) == id.charAt(17)) {
                return id;
            }
        }
        return null;
    }
}
