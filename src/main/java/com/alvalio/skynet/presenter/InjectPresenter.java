package com.alvalio.skynet.presenter;

/**
 * Presenter
 *
 * @param <T>
 */
public interface InjectPresenter<T> {

	/**
	 * 接受View
	 *
	 * @param view
	 */
	void takeView(T view);

	/**
	 * 删除View
	 */
	void dropView();
}
