package unnamed;

/**
 * A task posted to a list once it has laid out new rows. Kind 13: the guild date picker scrolls its
 * list to the selected date's row.
 */
public final class Line32 implements Runnable {
    public final Object target;
    public final int kind;

    public Line32(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        GuildSelectDateDialog dialog = (GuildSelectDateDialog) target;
        LayoutRecyclerHolder binding = dialog.binding;
        if (binding != null) {
            binding.recyclerView.scrollToPosition(dialog.adapter.selectedIndex);
        }
    }
}
