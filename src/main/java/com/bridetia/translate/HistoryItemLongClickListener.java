package com.bridetia.translate;

final class HistoryItemLongClickListener implements IndexLongCallback {
    private LisjlActivity activity;

    HistoryItemLongClickListener(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(int index) {
        // The index is saved before the dialog opens. The delete confirm listener reads
        // activity.selectedIndex to pick the entry.
        activity.selectedIndex = index;
        activity.deleteDialog.setTitle("移除项目");
        activity.deleteDialog.setMessage("从历史记录中移除此项");
        activity.deleteDialog.setPositiveButton("确定");
        activity.deleteDialog.setNegativeButton("取消");
        // Added through builder directly, with a NegativeClickListener wrapping the same dialog.
        activity.deleteDialog.builder.setNeutralButton("删除全部项目", new NegativeClickListener(activity.deleteDialog));
        activity.deleteDialog.setCancelable(true);
        activity.deleteDialog.show();
    }
}
