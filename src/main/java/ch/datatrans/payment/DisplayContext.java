package ch.datatrans.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

/**
 * Defines how the web view will be presented.
 * <br/>
 * <br/>
 * If a {@link ViewGroup} is provided the webview will be displayed
 * within the given {@link ViewGroup}. If a {@link Context} is provided, the webview
 * will be presented in its own dialog.
 */
public class DisplayContext {
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private ViewGroup container;
    private Context context;
    private IResourceProvider resourceProvider;
    private Activity activity;
    private Dialog dialog;

    /**
     * Stored strings are masked with a five-byte repeating XOR key.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do {
            chars[index] = (char) (chars[index] ^ mask(index));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private static int mask(int position) {
        switch (position % 5) {
            case 0:
                return 32;
            case 1:
                return 106;
            case 2:
                return 51;
            case 3:
                return 40;
            default:
                return 114;
        }
    }

    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Create a new DisplayContext, the payment web view will be displayed
     * within the given {@link ViewGroup}
     */
    public DisplayContext(IResourceProvider resourceProvider, ViewGroup container) {
        this(resourceProvider);
        if (container == null) {
            throw new IllegalArgumentException(STRINGS[3]);
        }
        this.container = container;
        this.context = container.getContext();
    }

    /**
     * Create a new DisplayContext, the payment web view will be presented in a
     * dialog
     */
    public DisplayContext(IResourceProvider provider, Context context) {
        this(provider);
        if (context == null) {
            throw new IllegalArgumentException(STRINGS[4]);
        }
        this.context = context;
    }

    private DisplayContext(IResourceProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException(STRINGS[2]);
        }
        this.resourceProvider = provider;
    }

    /**
     * creates a dialog if this {@link DisplayContext} is not using a container
     */
    void createDialog(DialogCallback dialogCallback) {
        if (dialogCallback == null) {
            throw new IllegalArgumentException(STRINGS[1]);
        }
        if (container == null) {
            dialog = new DisplayDialog(this, getActivity(), android.R.style.Theme, dialogCallback);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /**
     * provides the context of this {@link DisplayContext}
     */
    Context getContext() {
        return context;
    }

    /**
     * provides the activity set with {@link #setCurrentActivity(Activity)},
     * otherwise the context if it is an {@link Activity}
     */
    Activity getActivity() {
        if (activity == null) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }
        if (activity == null) {
            throw new IllegalStateException(STRINGS[0]);
        }
        return activity;
    }

    /**
     * provides the {@link IResourceProvider}
     */
    IResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    /**
     * hands the dialog, if one was created, or else the web view and its
     * container to {@link ViewUtils}
     */
    void dismissView(WebView webView) {
        if (dialog != null) {
            ViewUtils.dismissDialog(dialog);
        } else {
            ViewUtils.removeFromContainer(webView, container);
        }
    }

    /**
     * shows the web view in the dialog if one was created, otherwise adds it
     * to the {@link android.view.ViewGroup} passed with
     * {@link #DisplayContext(IResourceProvider, ViewGroup)}
     */
    void displayView(WebView webView) {
        if (dialog != null) {
            dialog.setContentView(webView);
            dialog.show();
        } else {
            container.addView(webView);
        }
    }

}
