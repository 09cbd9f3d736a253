/*
 * Supplies application-wide singletons: a Retrofit HttpApi over an OkHttpClient that signs each
 * outgoing request, plus UserCache, DbManager and ChatManager built on the Context given to the
 * constructor. Because of @Singleton, Dagger calls each provider once per component, so the
 * client, its interceptor and the stores are shared by every injection target.
 */
package app.di.module;

import android.content.Context;

import app.api.HttpApi;
import app.chat.ChatManager;
import app.chat.ImManager;
import app.db.DbManager;
import app.store.UserCache;
import app.util.SignUtils;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = ViewModelModule.class)
public class AppModule {

    /**
     * Read by provideContext; since that binding is scoped, the value seen at first use is the one
     * every consumer keeps.
     */
    public Context context;


    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public HttpApi provideApiService(OkHttpClient provideHttpClient) {
        return new Retrofit.Builder()
                .client(provideHttpClient)
                .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    @Provides
    @Singleton
    public OkHttpClient provideHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // No read timeout is set, so it stays at the client default.
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            @NotNull
            public Response intercept(@NotNull Chain chain) throws IOException {
                Request request = chain.request();
                // Copy of the original request (method, URL, headers, body); signing writes into
                // this copy, and the copy is what gets sent.
                Request.Builder mRequestEmptyBuilder = request.newBuilder();
                HttpUrl.Builder builder = request.url().newBuilder();
                // Query or form parameters, sorted by name, used for signing the request
                TreeMap<String, Object> mParams = new TreeMap<>();
                // Method names are compared exactly, so only GET and POST add parameters; any
                // other method is signed with an empty map.
                if (request.method().equals("GET")) {
                    HttpUrl build = builder.build();
					// queryParameter returns the first value of a repeated name, so for
					// ?b=2&a=1&a=3 the map becomes {a=1, b=2}.
					for (String param : build.queryParameterNames()) {
						mParams.put(param, build.queryParameter(param));
					}
                } else if (request.method().equals("POST")) {//当为post请求时，因为参数要用表单的格式进行提交，所以这里为表单提交
                    RequestBody body = request.body();
                    if (body != null) {
                        mRequestEmptyBuilder.post(body);
                        // Only form bodies are read; other body types are still sent but add
                        // nothing. Repeated form names overwrite, so a=1 then a=3 leaves a=3.
                        if (body instanceof FormBody) {
                            FormBody body_post = (FormBody) request.body();
							for (int i = 0; i < body_post.size(); i++) {
								String value_post = body_post.value(i);
								mParams.put(body_post.name(i), value_post);
							}
                        }
                    }
                }
                // SignUtils gets the name-ordered parameters and decides what it adds to the
                // request copy.
                SignUtils.signParams(mParams, mRequestEmptyBuilder);
                return chain.proceed(mRequestEmptyBuilder.build());
            }
        });
        return builder.build();
    }

    @Provides
    @Singleton
    public UserCache provideLocalStorage(Context provideContext) {
        return new UserCache(provideContext);
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public DbManager provideAccountStore(Context provideContext) {
        return new DbManager(provideContext);
    }

    @Provides
    @Singleton
    public ChatManager provideRepository(Context provideContext, ImManager provideImClient, DbManager provideAccountStore) {
        return new ChatManager(provideContext, provideImClient, provideAccountStore);
    }

}
