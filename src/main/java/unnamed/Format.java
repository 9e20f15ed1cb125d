/*
 * Immutable set of track properties built from a FormatBuilder; buildUpon turns it back into a
 * builder. The constructor normalizes its input: it normalizes the language, reconciles labels and
 * codecs, swaps -1 sentinels for defaults, and raises cryptoType when DRM data is present. equals
 * and hashCode share a lazily cached hash, and equals uses that hash as a quick reject before the
 * field-by-field comparison.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Format {

    /**
     * Zero means "not computed yet". hashCode fills it in on first use. A real hash of 0 is simply
     * recomputed on each call, which changes nothing but speed.
     */
    public int cachedHashCode;

    public final String id;

    public final String language;

    /**
     * After construction this list is empty exactly when codecs is null, as the three cases in the
     * constructor show.
     */
    public final ImmutableList labels;

    public final String codecs;

    public final int selectionFlags;

    public final int roleFlags;

    public final int averageBitrate;

    public final int peakBitrate;

    /**
     * Derived value, not taken from the builder: peakBitrate unless that is -1, else
     * averageBitrate.
     */
    public final int bitrate;

    public final String label;

    public final MetadataEntries metadata;

    public final String sampleMimeType;

    public final String containerMimeType;

    public final int maxInputSize;

    /**
     * Never null; a null list from the builder becomes the empty list.
     */
    public final List initializationData;

    public final DrmSchemeData drmInitData;

    public final long subsampleOffsetUs;

    public final int width;

    public final int height;

    public final float frameRate;

    public final int rotationDegrees;

    public final float pixelWidthHeightRatio;

    public final byte[] projectionData;

    public final int stereoMode;

    public final ColorSpec colorInfo;

    public final int channelCount;

    public final int sampleRate;

    public final int pcmEncoding;

    public final int encoderDelay;

    public final int encoderPadding;

    public final int tileCountHorizontal;

    public final int tileCountVertical;

    public final int accessibilityChannel;

    public final int selectionPriority;

    /**
     * 0 in the builder becomes 1 whenever drmInitData is present.
     */
    public final int cryptoType;

    static {
        FormatBuilder formatBuilder = new FormatBuilder();
        new Format(formatBuilder);
        BuildInfo.keyForField(0);
        BuildInfo.keyForField(1);
        BuildInfo.keyForField(2);
        BuildInfo.keyForField(3);
        BuildInfo.keyForField(4);
        FieldKeys.toKeys(5, 6, 7, 8, 9);
        FieldKeys.toKeys(10, 11, 12, 13, 14);
        FieldKeys.toKeys(15, 16, 17, 18, 19);
        FieldKeys.toKeys(20, 21, 22, 23, 24);
        FieldKeys.toKeys(25, 26, 27, 28, 29);
        BuildInfo.keyForField(30);
        BuildInfo.keyForField(31);
        BuildInfo.keyForField(32);
    }

    public Format(FormatBuilder formatBuilder) {
        String str;
        int i;
        this.id = formatBuilder.id;
        // Normalized first, because the label lookup below compares against this value, not the
        // raw builder text.
        String trim = BuildInfo.normalizeLanguage(formatBuilder.language);
        this.language = trim;
        // Case 1, no labels but codecs given: codecs is wrapped as the single label, tagged with
        // the normalized language.
        if (formatBuilder.labels.isEmpty() && formatBuilder.codecs != null) {
            this.labels = ImmutableList.of(new FormatLabel(trim, formatBuilder.codecs));
            this.codecs = formatBuilder.codecs;
        } else {
            // Case 2, labels but no codecs: codecs takes the value of the first label whose
            // language matches, or else labels.get(0). With labels [(en,A),(fr,B)], language fr
            // gives B and language de gives A.
            if (!formatBuilder.labels.isEmpty() && formatBuilder.codecs == null) {
                int size = formatBuilder.labels.size();
                i = 0;
                while (true) {
                    if (i < size) {
                        FormatLabel formatLabel = (FormatLabel) formatBuilder.labels.get(i);
                        if (TextUtils.equals(formatLabel.language, trim)) {
                            str = formatLabel.value;
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        str = ((FormatLabel) formatBuilder.labels.get(0)).value;
                        break;
                    }
                }
                this.codecs = str;
                this.labels = formatBuilder.labels;
            } else {
                // Case 3: either both are absent, or both are present and checkState needs
                // LabelMatcher to accept at least one label. If no label matches, the constructor
                // fails here.
                Preconditions2.checkState((formatBuilder.labels.isEmpty() && formatBuilder.codecs == null) || formatBuilder.labels.stream().anyMatch(new LabelMatcher(formatBuilder)));
                this.labels = formatBuilder.labels;
                this.codecs = formatBuilder.codecs;
            }
        }
        this.selectionFlags = formatBuilder.selectionFlags;
        this.roleFlags = formatBuilder.roleFlags;
        int i2 = formatBuilder.averageBitrate;
        this.averageBitrate = i2;
        int i3 = formatBuilder.peakBitrate;
        this.peakBitrate = i3;
        // Peak wins when set. Peak -1 with average 128000 gives 128000; peak 256000 with average
        // 128000 gives 256000.
        this.bitrate = i3 != -1 ? i3 : i2;
        this.label = formatBuilder.label;
        this.metadata = formatBuilder.metadata;
        this.sampleMimeType = formatBuilder.sampleMimeType;
        this.containerMimeType = formatBuilder.containerMimeType;
        this.maxInputSize = formatBuilder.maxInputSize;
        List list = formatBuilder.initializationData;
        // Substituting the empty list lets initializationDataEquals and buildUpon call size and
        // get without null checks.
        this.initializationData = list == null ? Collections.EMPTY_LIST : list;
        DrmSchemeData drmSchemeData = formatBuilder.drmInitData;
        this.drmInitData = drmSchemeData;
        this.subsampleOffsetUs = formatBuilder.subsampleOffsetUs;
        this.width = formatBuilder.width;
        this.height = formatBuilder.height;
        this.frameRate = formatBuilder.frameRate;
        int i4 = formatBuilder.rotationDegrees;
        // -1 means unset for rotation and becomes 0. Below, in the same way, a ratio of -1.0
        // becomes 1.0 and encoder delay and padding of -1 become 0.
        this.rotationDegrees = i4 == -1 ? 0 : i4;
        float f = formatBuilder.pixelWidthHeightRatio;
        this.pixelWidthHeightRatio = f == -1.0f ? 1.0f : f;
        this.projectionData = formatBuilder.projectionData;
        this.stereoMode = formatBuilder.stereoMode;
        this.colorInfo = formatBuilder.colorInfo;
        this.channelCount = formatBuilder.channelCount;
        this.sampleRate = formatBuilder.sampleRate;
        this.pcmEncoding = formatBuilder.pcmEncoding;
        int i5 = formatBuilder.encoderDelay;
        this.encoderDelay = i5 == -1 ? 0 : i5;
        int i6 = formatBuilder.encoderPadding;
        this.encoderPadding = i6 != -1 ? i6 : 0;
        this.tileCountHorizontal = formatBuilder.tileCountHorizontal;
        this.tileCountVertical = formatBuilder.tileCountVertical;
        this.accessibilityChannel = formatBuilder.accessibilityChannel;
        this.selectionPriority = formatBuilder.selectionPriority;
        int i7 = formatBuilder.cryptoType;
        // DRM data with an unset type of 0 becomes 1; any nonzero type is kept as given.
        if (i7 == 0 && drmSchemeData != null) {
            i7 = 1;
        }
        this.cryptoType = i7;
    }

    /**
     * Copies the already normalized values, so the builder holds the derived codecs and labels,
     * rotation 0 instead of -1, and so on. bitrate and cachedHashCode are not copied: the next
     * constructor derives bitrate again, and a new instance starts with no cached hash.
     */
    public final FormatBuilder buildUpon() {
        FormatBuilder formatBuilder = new FormatBuilder(0);
        formatBuilder.id = this.id;
        formatBuilder.codecs = this.codecs;
        formatBuilder.labels = this.labels;
        formatBuilder.language = this.language;
        formatBuilder.selectionFlags = this.selectionFlags;
        formatBuilder.roleFlags = this.roleFlags;
        formatBuilder.averageBitrate = this.averageBitrate;
        formatBuilder.peakBitrate = this.peakBitrate;
        formatBuilder.label = this.label;
        formatBuilder.metadata = this.metadata;
        formatBuilder.sampleMimeType = this.sampleMimeType;
        formatBuilder.containerMimeType = this.containerMimeType;
        formatBuilder.maxInputSize = this.maxInputSize;
        formatBuilder.initializationData = this.initializationData;
        formatBuilder.drmInitData = this.drmInitData;
        formatBuilder.subsampleOffsetUs = this.subsampleOffsetUs;
        formatBuilder.width = this.width;
        formatBuilder.height = this.height;
        formatBuilder.frameRate = this.frameRate;
        formatBuilder.rotationDegrees = this.rotationDegrees;
        formatBuilder.pixelWidthHeightRatio = this.pixelWidthHeightRatio;
        formatBuilder.projectionData = this.projectionData;
        formatBuilder.stereoMode = this.stereoMode;
        formatBuilder.colorInfo = this.colorInfo;
        formatBuilder.channelCount = this.channelCount;
        formatBuilder.sampleRate = this.sampleRate;
        formatBuilder.pcmEncoding = this.pcmEncoding;
        formatBuilder.encoderDelay = this.encoderDelay;
        formatBuilder.encoderPadding = this.encoderPadding;
        formatBuilder.tileCountHorizontal = this.tileCountHorizontal;
        formatBuilder.tileCountVertical = this.tileCountVertical;
        formatBuilder.accessibilityChannel = this.accessibilityChannel;
        formatBuilder.selectionPriority = this.selectionPriority;
        formatBuilder.cryptoType = this.cryptoType;
        return formatBuilder;
    }

    /**
     * Compares contents element by element with Arrays.equals. List.equals would compare the byte
     * arrays by identity. Lists of different sizes are unequal straight away.
     */
    public final boolean initializationDataEquals(Format format) {
        byte[] bArr;
        List list = format.initializationData;
        List list2 = this.initializationData;
        if (list2.size() != list.size()) {
            return false;
        }
        for (int i = 0; i < list2.size(); i++) {
            bArr = (byte[]) format.initializationData.get(i);
            if (!Arrays.equals((byte[]) list2.get(i), bArr)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match rather than instanceof.
        if (obj == null || Format.class != obj.getClass()) {
            return false;
        }
        Format format = (Format) obj;
        // The shortcut applies only when both hashes are cached (nonzero) and differ; otherwise
        // every field is compared.
        int i = this.cachedHashCode;
        if (i != 0) {
            int i2 = format.cachedHashCode;
            if (i2 != 0 && i != i2) {
                return false;
            }
        }
        // bitrate is skipped because it follows from averageBitrate and peakBitrate, which are
        // compared. The byte-array list check runs last, after the cheaper tests.
        return this.selectionFlags == format.selectionFlags && this.roleFlags == format.roleFlags && this.averageBitrate == format.averageBitrate && this.peakBitrate == format.peakBitrate && this.maxInputSize == format.maxInputSize && this.subsampleOffsetUs == format.subsampleOffsetUs && this.width == format.width && this.height == format.height && this.rotationDegrees == format.rotationDegrees && this.stereoMode == format.stereoMode && this.channelCount == format.channelCount && this.sampleRate == format.sampleRate && this.pcmEncoding == format.pcmEncoding && this.encoderDelay == format.encoderDelay && this.encoderPadding == format.encoderPadding && this.tileCountHorizontal == format.tileCountHorizontal && this.accessibilityChannel == format.accessibilityChannel && this.selectionPriority == format.selectionPriority && this.cryptoType == format.cryptoType && Float.compare(this.frameRate, format.frameRate) == 0 && Float.compare(this.pixelWidthHeightRatio, format.pixelWidthHeightRatio) == 0 && BuildInfo.areEqual(this.id, format.id) && BuildInfo.areEqual(this.codecs, format.codecs) && this.labels.equals(format.labels) && BuildInfo.areEqual(this.label, format.label) && BuildInfo.areEqual(this.sampleMimeType, format.sampleMimeType) && BuildInfo.areEqual(this.containerMimeType, format.containerMimeType) && BuildInfo.areEqual(this.language, format.language) && Arrays.equals(this.projectionData, format.projectionData) && BuildInfo.areEqual(this.metadata, format.metadata) && BuildInfo.areEqual(this.colorInfo, format.colorInfo) && BuildInfo.areEqual(this.drmInitData, format.drmInitData) && initializationDataEquals(format);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix seeded with 17 * 31 = 527. It leaves out projectionData,
        // colorInfo, drmInitData and initializationData, which still agrees with equals, since
        // equal objects match on every field used. The (int) cast keeps only the low 32 bits of
        // subsampleOffsetUs.
        if (this.cachedHashCode == 0) {
            String str = this.id;
            int hashCode = (527 + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.codecs;
            int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.labels.hashCode()) * 31;
            String str3 = this.language;
            int hashCode3 = (((((((((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.selectionFlags) * 31) + this.roleFlags) * 31) + this.averageBitrate) * 31) + this.peakBitrate) * 31;
            String str4 = this.label;
            int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
            MetadataEntries metadataEntries = this.metadata;
            int hashCode5 = (hashCode4 + (metadataEntries == null ? 0 : metadataEntries.hashCode())) * 31;
            String str5 = this.sampleMimeType;
            int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
            String str6 = this.containerMimeType;
            int hashCode7 = (((((hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31 + this.maxInputSize) * 31 + (int) this.subsampleOffsetUs) * 31 + this.width) * 31 + this.height) * 31;
            int hashCode8 = ((Float.floatToIntBits(this.frameRate) + hashCode7) * 31 + this.rotationDegrees) * 31;
            this.cachedHashCode = ((((((((((Float.floatToIntBits(this.pixelWidthHeightRatio) + hashCode8) * 31 + this.stereoMode) * 31 + this.channelCount) * 31 + this.sampleRate) * 31 + this.pcmEncoding) * 31 + this.encoderDelay) * 31 + this.encoderPadding) * 31 + this.tileCountHorizontal) * 31 + this.accessibilityChannel) * 31 + this.selectionPriority) * 31 + this.cryptoType;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        // Summary text: id, codecs, both MIME types, label, derived bitrate and language, then a
        // bracketed width/height/frameRate/colorInfo group and a channelCount/sampleRate group.
        // appendAndBuild adds sampleRate and the closing "])".
        StringBuilder sb = new StringBuilder("Format(");
        sb.append(this.id);
        sb.append(", ");
        sb.append(this.codecs);
        sb.append(", ");
        sb.append(this.sampleMimeType);
        sb.append(", ");
        sb.append(this.containerMimeType);
        sb.append(", ");
        sb.append(this.label);
        sb.append(", ");
        sb.append(this.bitrate);
        sb.append(", ");
        sb.append(this.language);
        sb.append(", [");
        sb.append(this.width);
        sb.append(", ");
        sb.append(this.height);
        sb.append(", ");
        sb.append(this.frameRate);
        sb.append(", ");
        sb.append(this.colorInfo);
        sb.append("], [");
        sb.append(this.channelCount);
        sb.append(", ");
        return StringHelper.appendAndBuild(this.sampleRate, "])", sb);
    }
}
