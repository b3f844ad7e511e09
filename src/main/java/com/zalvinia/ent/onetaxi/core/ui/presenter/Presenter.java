/*
 * Declares the initialize, resume and pause hooks that each presenter implements.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter;

public abstract class Presenter {

    public abstract void initialize();

    public abstract void resume();

    public abstract void pause();

}
