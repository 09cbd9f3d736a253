/*
 * Makes ChatRoomFragment injectable by declaring its child subcomponent and binding that
 * subcomponent's factory into the parent's injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.media.fragment.ChatRoomFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatRoomFragmentModule.ChatRoomFragmentSubcomponent.class)
public abstract class ChatRoomFragmentModule {

    /**
     * Each call to the factory builds a fresh subcomponent for the single fragment instance passed
     * in.
     */
    @Subcomponent
    public interface ChatRoomFragmentSubcomponent extends AndroidInjector<ChatRoomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatRoomFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ChatRoomFragment.class)
    public abstract AndroidInjector.Factory<?> bindChatRoomFragment(ChatRoomFragmentSubcomponent.Factory factory);
}
