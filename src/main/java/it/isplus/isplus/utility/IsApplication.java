package it.isplus.isplus.utility;

import android.app.Application;

import com.clac.xmlrpc.ClacXmlRpcAndroid;

/**
 * The app's Application: the single instance, owning the one XML-RPC client.
 */
public class IsApplication extends Application {

    private static IsApplication instance;

    private final ClacXmlRpcAndroid cxr = new ClacXmlRpcAndroid();

    public static IsApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public ClacXmlRpcAndroid getCXR() {
        return cxr;
    }
}
