/*
 * Starts conversation-screen work as coroutines. Each public method passes this view model and its
 * arguments to a factory that builds a coroutine body. It then launches that body in the scope
 * obtained for this view model.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel;

import unnamed.CoroutineLauncher;
import unnamed.ObservableData;
import unnamed.ViewModelScopeProvider;

public final class RcConversationViewModel extends com.dorranix.live.ui.base.BaseViewModel {
    /**
     * Holds check results for observers. No line in this class writes it, so updates come from the
     * launched body or from outside code.
     */
    @org.jetbrains.annotations.NotNull
    public final ObservableData<CheckIsFdResult> liveData = new ObservableData<>();
    
    public RcConversationViewModel() {
        super();
    }
    
    public final void checkIsFd(@org.jetbrains.annotations.NotNull
    java.lang.String targetId, @org.jetbrains.annotations.NotNull
    java.lang.String conversationType) {
        // mask 3: context and start mode take their defaults
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null,
                CheckIsFdFigLambdaKt.checkIsFdFigLambda(this, targetId, conversationType), 3);
    }
    
    public final void loadCommonGiftFirst() {
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null,
                CommonGiftFirstFigLambdaKt.commonGiftFirstFigLambda(this), 3);
    }
}
