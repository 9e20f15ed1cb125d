// Members of com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity kept out of the build (see README: "Out of the build"):
// the media player screen (AdMediaPlayerActivity) is not in the build.

    @Override
    public final void playMedia(FileItem fileItem) {
        AdMediaPlayerActivity.startPlayer(this, fileItem.file.getName(), fileItem.file.getAbsolutePath());
    }

