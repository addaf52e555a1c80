/*
 * Reports whether a local account is stored by asking LocalSignIn with the application context;
 * one shared instance serves every caller.
 */
package com.app.videos.manager;

import com.app.videos.AppContext;
import com.app.videos.signin.LocalSignIn;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return LocalSignIn.getAccount(AppContext.getContext()) != null;
    }
}
