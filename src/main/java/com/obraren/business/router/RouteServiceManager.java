/*
 * Process-wide holder that creates each service client lazily on its first request and returns
 * that same instance afterwards.
 */
package com.obraren.business.router;

import com.obraren.business.utils.AppContextHolder;

import unnamed.UserLoginManager;

public class RouteServiceManager {

    private static final RouteServiceManager INSTANCE = new RouteServiceManager();

    private IdiomActivityService idiomActivityService;
    private MainService mainService;

    public static RouteServiceManager getInstance() {
        return INSTANCE;
    }

    public UserLoginManager getAccountProvider() {
        return UserLoginManager.getInstance();
    }

    /**
     * Uses AppContextHolder's context, so AppContextHolder.init must run before the first call;
     * synchronized so two threads cannot create two clients.
     */
    public synchronized IdiomActivityService getIdiomActivityService() {
        if (idiomActivityService == null) {
            idiomActivityService = new IdiomActivityService(AppContextHolder.getContext());
        }
        return idiomActivityService;
    }

    public synchronized MainService getMainService() {
        if (mainService == null) {
            mainService = new MainService(AppContextHolder.getContext());
        }
        return mainService;
    }
}
