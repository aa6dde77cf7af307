/*
 * Presenter contract parameterised by its view type T, with start and setView as its only members.
 */
package com.elnono.tenants.tenantname.commons;

public interface BasePresenter<T> {

    void start();

    void setView(T view);
}
