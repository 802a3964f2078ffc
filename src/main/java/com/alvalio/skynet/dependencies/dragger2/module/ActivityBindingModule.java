/*
 * Declares one dagger.android injector per activity screen. Each injector is ActivityScoped and
 * gets that screen's own model module, so scoped objects are shared only within one injected
 * activity. The map of activity classes to injector factories is built from these declarations,
 * and it is looked up when an activity asks to be injected. Each entry matches an
 * ActivityBindingModule_Inject* module in this package, which spells out the same subcomponent and
 * map binding. A new screen needs a new entry with its scope, model module and abstract return
 * type, or injecting that activity fails.
 */
package com.alvalio.skynet.dependencies.dragger2.module;

import com.alvalio.skynet.MainActivity;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.view.activity.ImageAty;
import com.alvalio.skynet.view.activity.InjectHomeAty;
import com.alvalio.skynet.view.activity.SplashActivity;
import com.alvalio.skynet.view.activity.camera.EasyPRActivity;
import com.alvalio.skynet.view.activity.camera.OCRForIDActivity;
import com.alvalio.skynet.view.activity.news.NewsInfoAty;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;
import com.alvalio.skynet.view.activity.work.WorkGuideAty;
import com.alvalio.skynet.view.activity.work.WorkSubAty;
import com.alvalio.skynet.view.listener.di.EasyPRActivityModel;
import com.alvalio.skynet.view.listener.di.HomeAtyModel;
import com.alvalio.skynet.view.listener.di.ImageAtyModel;
import com.alvalio.skynet.view.listener.di.InjectHomeAtyModel;
import com.alvalio.skynet.view.listener.di.NewsInfoAtyModel;
import com.alvalio.skynet.view.listener.di.OCRForIDAtyModel;
import com.alvalio.skynet.view.listener.di.SplashActivityModel;
import com.alvalio.skynet.view.listener.di.WebBrowserAtyModel;
import com.alvalio.skynet.view.listener.di.WorkGuideAtyModel;
import com.alvalio.skynet.view.listener.di.WorkSubAtyModel;

import dagger.android.ContributesAndroidInjector;

/**
 * 依赖注入：activity绑定
 */
@dagger.Module
public abstract class ActivityBindingModule {
    // 启动页面
    @ActivityScoped
    @ContributesAndroidInjector(modules = SplashActivityModel.class)
    public abstract SplashActivity injectSplashActivity();

    // 主界面
    @ActivityScoped
    @ContributesAndroidInjector(modules = HomeAtyModel.class)
    public abstract MainActivity injectMainActivity();

    /**
     * Injector for InjectHomeAty with InjectHomeAtyModel. It is a separate entry from
     * MainActivity, which uses HomeAtyModel, so the two screens do not share activity-scoped
     * objects.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = InjectHomeAtyModel.class)
    public abstract InjectHomeAty injectHomeAty();

    //WEB
    @ActivityScoped
    @ContributesAndroidInjector(modules = WebBrowserAtyModel.class)
    public abstract WebBrowserAty injectWebBrowserAty();

    //新闻
    @ActivityScoped
    @ContributesAndroidInjector(modules = NewsInfoAtyModel.class)
    public abstract NewsInfoAty injectNewsInfoAty();

    /**
     * Injector for ImageAty with ImageAtyModel; the return type is the key under which its factory
     * is registered.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ImageAtyModel.class)
    public abstract ImageAty injectImageAty();

    //工作指南
    @ActivityScoped
    @ContributesAndroidInjector(modules = WorkGuideAtyModel.class)
    public abstract WorkGuideAty injectWorkGuideAty();

    //工作子页面
    @ActivityScoped
    @ContributesAndroidInjector(modules = WorkSubAtyModel.class)
    public abstract WorkSubAty injectWorkSubAty();

    //身份证拍照OCR
    @ActivityScoped
    @ContributesAndroidInjector(modules = OCRForIDAtyModel.class)
    public abstract OCRForIDActivity injectOCRForIDActivity();

    //车牌识别
    @ActivityScoped
    @ContributesAndroidInjector(modules = EasyPRActivityModel.class)
    public abstract EasyPRActivity injectEasyPRActivity();
}
