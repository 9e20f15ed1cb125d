/*
 * Models one entry of a file list, an album picker or a file library. of fills the entry from a
 * File and sorts it into image, audio, video or other by its extension; only images get their size
 * read. getIconResId picks an icon from the extension of filePath and caches it in iconRes.
 * getDurationText turns durationMs into clock text.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

import com.garrolix.libs.android.common.R;

import java.util.Locale;

/**
 * 文件列表item
 */
public final class FileItem implements FileItemType
{
	public String filePath = null;

	public Uri uri = null;

	public Uri thumbUri = null;

	public long fileSize = 0;

	/**
	 * -1 means not yet resolved; getIconResId fills it in on first use.
	 */
	public int iconRes = -1;

	public int status = -1;

	public int position = -1;

	public long durationMs = -1L;

	public int index;

	public boolean checked = false;

	@Override
	public int getItemType()
	{
		return 1;
	}

	/**
	 * Prints MM:SS, with an HH: prefix only above one hour. For example, 3725000 ms is 3725 s,
	 * giving 01: then 02:05. Exactly 3600 s prints 60:00, and the default -1 prints 00:00.
	 */
	public String getDurationText()
	{
		StringBuffer buffer = new StringBuffer();
		long totalSecond = durationMs / 1000;

		if (totalSecond > 3600)
		{
			long hour = totalSecond / 3600;
			buffer.append(String.format(Locale.ENGLISH, "%02d:", hour));
			totalSecond %= 3600;
		}
		buffer.append(String.format(Locale.ENGLISH, "%02d:%02d", totalSecond / 60, totalSecond % 60));
		return buffer.toString();
	}

	/**
	 * A positive iconRes is returned at once. An empty path or a path with no dot gets the
	 * unknown-file icon without caching it. Otherwise the lower-cased text from the last dot on,
	 * such as ".pdf", selects the icon, which is then cached.
	 */
	public int getIconResId()
	{
		if (iconRes > 0)
		{
			return iconRes;
		}

		if (StringUtils.isEmpty(filePath))
		{
			return R.mipmap.lib_common_icon_unknown_file;
		}

		int dot = filePath.lastIndexOf(".");
		if (dot < 0)
		{
			return R.mipmap.lib_common_icon_unknown_file;
		}

		String ext = filePath.substring(dot).toLowerCase(Locale.ENGLISH);

		if (ext.equalsIgnoreCase(".txt"))
		{
			this.iconRes = R.mipmap.lib_common_icon_txt;
		}

		if (ext.equalsIgnoreCase(".pdf"))
		{
			this.iconRes = R.mipmap.lib_common_icon_pdf;
		}

		if (ext.equalsIgnoreCase(".ppt") || ext.equalsIgnoreCase(".pptx"))
		{
			this.iconRes = R.mipmap.lib_common_icon_ppt;
		}

		if (ext.equalsIgnoreCase(".xls") || ext.equalsIgnoreCase(".xlsx"))
		{
			this.iconRes = R.mipmap.lib_common_icon_xls;
		}

		if (ext.equalsIgnoreCase(".doc") || ext.equalsIgnoreCase(".docx"))
		{
			this.iconRes = R.mipmap.lib_common_icon_word;
		}

		// The checks do not stop at the first match, so a later match overwrites an earlier one;
		// an extension in both media sets ends up with the music icon.
		if (FileUtils.videoExtensions.contains(ext))
		{
			this.iconRes = R.mipmap.lib_common_icon_movie;
		}

		if (FileUtils.audioExtensions.contains(ext))
		{
			this.iconRes = R.mipmap.lib_common_icon_music;
		}

		// Unmatched extensions are cached as unknown-file, so later calls return early.
		if (this.iconRes < 0)
		{
			this.iconRes = R.mipmap.lib_common_icon_unknown_file;
		}

		return this.iconRes;
	}

	// The file library's and the album picker's members.

	/** The file of a file-library item. */
	public File file = null;

	/** The display name of an album item. */
	public String name = null;

	/** 2 image, 3 audio, 4 video, 1 anything else. */
	public int mediaType = 1;

	public boolean image = false;

	public int width = 0;

	public int height = 0;

	/** Set once a video or audio thumbnail was looked for; thumbnailPath is the picture found, or null. */
	public boolean hasThumbnail = false;

	public String thumbnailPath = null;

	/** A file-library item of the given file, its type taken from the extension. */
	public static FileItem of(File file)
	{
		// File.length gives 0 for a missing file, so fileSize is 0 then.
		FileItem item = new FileItem();
		item.file = file;
		item.filePath = file.getAbsolutePath();
		item.name = file.getName();
		item.uri = Uri.fromFile(file);
		item.fileSize = file.length();
		String ext = FileUtils.getExtension(file.getName()).toLowerCase(Locale.ENGLISH);
		// Image is tested before audio and before video. Anything else keeps mediaType 1 and size
		// 0x0.
		if (FileUtils.imageExtensions.contains(ext))
		{
			item.mediaType = 2;
			item.image = true;
			ItemSpacingDecoration size = ImageLoader.readSize(file.getAbsolutePath());
			item.width = size.width;
			item.height = size.height;
		} else if (FileUtils.audioExtensions.contains(ext))
		{
			item.mediaType = 3;
		} else if (FileUtils.videoExtensions.contains(ext))
		{
			item.mediaType = 4;
		}
		return item;
	}

	public int type()
	{
		return mediaType;
	}

	public String getDuration()
	{
		return getDurationText();
	}

	/** An audio or video item is drawn from its own URI. */
	public void resolveThumbnail()
	{
		// Only thumbUri changes; hasThumbnail and thumbnailPath stay as they were.
		thumbUri = uri;
	}
}
