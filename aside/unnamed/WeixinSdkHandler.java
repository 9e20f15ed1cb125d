// Branches of unnamed/WeixinSdkHandler kept out of the build (see README: "Out of the build").
// reportUnsupported overrides no method of LoginPlugin; nothing calls it.

// --- fields (ShareCallback is used nowhere) ---
    public ShareCallback shareCallback;

// --- method (after init) ---
    @Override
    public final void reportUnsupported(CallbackAdapter callbackHandler) {
        // Always reports code 1 with false.
        callbackHandler.onCompleted(1, false);
    }
