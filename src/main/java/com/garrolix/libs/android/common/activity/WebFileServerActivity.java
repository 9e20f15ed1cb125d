/*
 * Runs a file HTTP server rooted at the ROOT_PATH extra, on the PORT extra or 8888, while this
 * screen is open, and keeps the screen on meanwhile. A ServerHolder stored in sc is the shared
 * state: it links this activity, the application and the current FileHttpServer. startServer and
 * onDestroy read and replace the holder's server. onCreate wires the stop and retry buttons and
 * builds the holder, then starts the server unless the root path is blank. getWifiIpAddress turns
 * the Wi-Fi IPv4 address into dotted text, or gives null when none is available.
 */
package com.garrolix.libs.android.common.activity;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolix.libs.android.common.R;

import java.io.File;
import java.io.IOException;

import unnamed.ActionRunnable2;
import unnamed.ActivityHost;
import unnamed.AppContext;
import unnamed.ButtonClickListener;
import unnamed.DeferredActivityTask;
import unnamed.FileHttpServer;
import unnamed.ServerHolder;
import unnamed.StringUtils;

public class WebFileServerActivity extends ActivityHost
{
    public static final int ZERO_RESULT = 0;

    public ViewGroup adLayout;
    public ViewGroup areaAdLayout = null;
    public ImageView iconView = null;
    public TextView urlText = null;
    public TextView tipsText = null;
    public Button retryButton = null;
    public Button stopButton = null;
    public ServerHolder sc = null;
    public WifiManager wifiManager = null;
    public String rootPath = null;
    public int port = 8888;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_common_activity_web_file_server);
        initToolbar();
        setTitle(R.string.lib_common_wfwjgl);
        adLayout = findViewById(R.id.ll_ad);

        iconView = findViewById(R.id.iv_icon);
        urlText = findViewById(R.id.tv_url);
        tipsText = findViewById(R.id.tv_tips);
        retryButton = findViewById(R.id.btn_retry);
        stopButton = findViewById(R.id.btn_stop);
        areaAdLayout = findViewById(R.id.ll_area_ad);

        stopButton.setOnClickListener(new ButtonClickListener(this, 0));
        retryButton.setOnClickListener(new ButtonClickListener(this, 1));

        // The holder is built before the root path check, so onDestroy finds sc non-null even when
        // the screen closes at once.
        AppContext application = (AppContext) getApplication();
        ServerHolder holder = new ServerHolder(13, false);
        holder.server = null;
        holder.activity = this;
        holder.application = application;
        sc = holder;
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        rootPath = getIntent().getStringExtra("ROOT_PATH");
        // The field's current value, 8888, is the fallback when the PORT extra is absent.
        port = getIntent().getIntExtra("PORT", port);
        if(StringUtils.isBlank(rootPath))
        {
            showAlert(R.string.lib_common_cscw);
            // Reports result code 0 to the caller before closing.
            setResult(ZERO_RESULT);
            finish();
        }
        else
        {
            startServer();
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        ServerHolder holder = sc;
        WebFileServerActivity activity = (WebFileServerActivity) holder.activity;
        FileHttpServer server = (FileHttpServer) holder.server;
        // With no server, only the UI task is posted; otherwise the server is stopped first and
        // the holder's reference is cleared afterwards.
        if (server == null)
        {
            activity.runOnSafeUiThread(new ActionRunnable2(10, activity));
            return;
        }
        server.stop();
        activity.runOnSafeUiThread(new ActionRunnable2(10, activity));
        holder.server = null;
    }

    public final void startServer()
    {
        ServerHolder holder = sc;
        File rootDir = new File(rootPath);
        int serverPort = port;
        WebFileServerActivity activity = (WebFileServerActivity) holder.activity;
        FileHttpServer oldServer = (FileHttpServer) holder.server;
        // Stops any previous server first, so a retry replaces it instead of adding a second one.
        if (oldServer != null)
        {
            oldServer.stop();
        }
        AppContext application = (AppContext) holder.application;
        FileHttpServer server = new FileHttpServer(serverPort);
        server.application = application;
        server.rootDir = rootDir;
        // The new server is stored before start(), so the holder points at it even when start
        // throws and the failure task is posted.
        holder.server = server;
        try
        {
            server.start();
            activity.runOnSafeUiThread(new DeferredActivityTask(activity, serverPort, 5));
        }
        catch (IOException e)
        {
            e.printStackTrace();
            activity.runOnSafeUiThread(new ActionRunnable2(10, activity));
        }
    }

    public final String getWifiIpAddress()
    {
        if(wifiManager == null)
        {
            return null;
        }
        if (!wifiManager.isWifiEnabled())
        {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if(wifiInfo == null)
        {
            return null;
        }
        int ipAddress = wifiInfo.getIpAddress();
        if (ipAddress == 0)
        {
            return null;
        }
        // The int holds the address with its first octet in the lowest byte, so it is read low
        // byte first: 0x0101A8C0 gives 192.168.1.1.
        String ip = "" + (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "."
                + ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
        // Decimal octets carry no leading zeros, so this matches only a first octet of 0, which is
        // rejected like an unset address.
        if (ip.startsWith("0"))
        {
            return null;
        }
        return ip;
    }
}
