/*
 * Provides a shared Gson instance for turning objects into JSON text and back.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GsonUtils {

    public Gson gson;
    public static GsonUtils instance;

    public GsonUtils(){
        gson = new Gson();
    }

    public static GsonUtils getInstance(){
        // Created on the first call and reused afterward; the public constructor still allows
        // separate instances, each with its own Gson.
        if(instance == null)
            instance = new GsonUtils();
        return instance;
    }

    public Gson getGson(){
        return gson;
    }

    public String toJson(Object object){
         return getGson().toJson(object);
    }

    public <T> T fromJson(String json){
        return getGson().fromJson(json, new TypeToken<T>(){}.getType());
    }
}
