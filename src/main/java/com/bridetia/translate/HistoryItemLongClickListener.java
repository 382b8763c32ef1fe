package com.bridetia.translate;

final class HistoryItemLongClickListener implements IndexLongCallback {
    private LisjlActivity activity;

    HistoryItemLongClickListener(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(int index) {
        // The index is saved before the dialog opens. The delete confirm listener reads
        // activity.count to pick the entry.
        activity.count = index;
        activity.emptyView.setTitle("移除项目");
        activity.emptyView.setMessage("从历史记录中移除此项");
        activity.emptyView.setPositiveButton("确定");
        activity.emptyView.setNegativeButton("取消");
        // Added through builder directly, with a NegativeClickListener wrapping the same dialog.
        activity.emptyView.builder.setNeutralButton("删除全部项目", new NegativeClickListener(activity.emptyView));
        activity.emptyView.setCancelable(true);
        activity.emptyView.show();
    }
}
