package unnamed

/** A store tab's list starts with its empty view hidden; each tab shows it once its list comes back empty. */
fun FragmentStoreChildCherryBinding.initStoreChild() {
    emptyView.hide()
}
