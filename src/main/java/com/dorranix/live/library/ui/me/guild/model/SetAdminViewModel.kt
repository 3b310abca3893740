package com.dorranix.live.library.ui.me.guild.model

import unnamed.ServiceFactory2

// The requests SetAdminModel launches. A success sets the matching state to true; a failure goes
// to the view model's errorReporter.

suspend fun unionAddManagerOrange(model: SetAdminModel, params: Map<String, String>, headers: Map<String, String>) {
    model.asynchronousResultMango({ ServiceFactory2.getLiveApi().addUnionManager(params, headers) },
        { model.addManagerState.value = true })
}

suspend fun unionUpdateManagerOrange(model: SetAdminModel, params: Map<String, String>, headers: Map<String, String>) {
    model.asynchronousResultMango({ ServiceFactory2.getLiveApi().updateUnionManager(params, headers) },
        { model.updateManagerState.value = true })
}

suspend fun unionDelManagerOrange(model: SetAdminModel, params: Map<String, String>, headers: Map<String, String>) {
    model.asynchronousResultMango({ ServiceFactory2.getLiveApi().deleteUnionManager(params, headers) },
        { model.delManagerState.value = true })
}
