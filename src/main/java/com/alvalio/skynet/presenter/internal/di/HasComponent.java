/*
 * Generic contract for an object that hands out a component of type C.
 */
package com.alvalio.skynet.presenter.internal.di;

/** (支持）注射。 */
public interface HasComponent<C> {
  C getComponent();
}
