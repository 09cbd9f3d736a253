/*
 * Declares user-account operations, from reading user, profile and device data to binding a
 * third-party platform account and deleting the account. Each returns an Observable of UIState
 * wrapping the typed result, so callers receive loading, success or error states rather than raw
 * responses.
 */
package app.api;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.DeviceBean;
import com.torlavex.gamecourse.data.entity.user.PlatformBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.data.entity.user.WechatUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface UserApi {
    Observable<UIState<WechatUserInfoBean>> getWechatUserInfo(String code);

    Observable<UIState<UserBean>> getUserProfile();

    Observable<UIState<UserBean>> getUser();

    Observable<UIState<Object>> deleteAccount(String deviceId);

    Observable<UIState<Object>> bindPlatform(String platformId,
    String userIdentity,
    String userNickname,
    String userAvatar,
    String openId,
    String extJson
   );

    Observable<UIState<List<PlatformBean>>> getPlatforms(String deviceId, String platfromId);

    Observable<UIState<DeviceBean>> getDevice();
}
