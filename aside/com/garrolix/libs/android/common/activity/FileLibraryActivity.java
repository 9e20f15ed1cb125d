// Members of com.garrolix.libs.android.common.activity.FileLibraryActivity kept out of the build (see README: "Out of the build"):
// the media player screen (MediaPlayerActivity) is not in the build.

    public void playMedia(FileItem fi) {
        String title = fi.file.getName();
        String url1 = Uri.fromFile(new File(fi.file.getAbsolutePath())).toString();
        Intent intent2 = new Intent(this, MediaPlayerActivity.class);
        intent2.putExtra("TITLE", title);
        intent2.putExtra("PLAY_URIS", new String[]{url1});
        startActivity(intent2);
    }

