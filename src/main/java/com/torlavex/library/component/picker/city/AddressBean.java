/*
 * A region tree node, with a name and nested child regions, that can be passed in a Parcel and
 * loaded from the app assets. loadAddresses hands a RegionLoader to the shared TaskExecutor. The
 * loader reads region.json, parses it with Gson into a list of nodes and posts the list to the
 * callback on the main thread.
 */
package com.torlavex.library.component.picker.city;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.shared.base.thread.TaskExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class AddressBean implements Parcelable {

    public String name;

    /**
     * The next level down; the city picker shows this list in its next tab.
     */
    public List<AddressBean> children;

    /**
     * Reads fields in the same order writeToParcel writes them: name, then the child list, which
     * recurses through CREATOR.
     */
    public AddressBean(Parcel in) {
        name = in.readString();
        children = in.createTypedArrayList(AddressBean.CREATOR);
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(children);
    }

    public List<AddressBean> getChildren() {
        return children;
    }

    public void setChildren(List<AddressBean> children) {
        this.children = children;
    }

    public interface RegionLoadCallback {

        void onLoaded(List<AddressBean> data);
    }

    /**
     * Returns at once; the callback runs later, and only if reading succeeds.
     */
    public static void loadAddresses(Context context, RegionLoadCallback callback) {
        TaskExecutor.getInstance().execute(new RegionLoader(context, callback));
    }

    // Reads region.json from the assets off the main thread and delivers the result on the main thread
    public static class RegionLoader implements Runnable {

        public Context context;

        public RegionLoadCallback callback;

        public Handler handler;

        public RegionLoader(Context context, RegionLoadCallback callback) {
            this.context = context;
            this.callback = callback;
            // Bound to the main looper so onLoaded runs on the UI thread, whichever thread runs
            // this loader.
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            try {
                AssetManager manager = context.getAssets();
                try (InputStream inputStream = manager.open("region.json");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine strips line breaks, which is harmless for JSON since they are
                        // only whitespace between tokens.
                        sb.append(line);
                    }
                }
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<AddressBean> type that
                // Gson needs to build nested AddressBean objects.
                Type type = new TypeToken<List<AddressBean>>(){}.getType();
                final List<AddressBean> addresses = gson.fromJson(sb.toString(), type);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(addresses);
                    }
                });
            } catch (IOException e) {
                // On a read failure the error is only printed and the callback is never called.
                e.printStackTrace();
            }
        }
    }
}
