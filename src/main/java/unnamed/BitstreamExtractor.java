/*
 * Extracts audio from an Ogg stream. Detection reads the first page header, requires its
 * beginning-of-stream flag, then peeks up to eight body bytes to pick a FLAC, Vorbis or Opus
 * StreamReader. read() detects lazily if needed, registers one track on its first call, then
 * drives the reader's state: 0 consumes header packets and picks a seeker, 1 skips to the payload,
 * 2 seeks or emits packets as samples, and 3 reports end of input. seek() clears the shared
 * OggPacket and page header so the next read starts on a fresh page. setOutput must be called
 * before read, which checks the output first.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

// 通过推测合适的StreamReader来检测和从输入中提取Ogg字节流
public final class BitstreamExtractor implements StreamExtractor {

    /**
     * Receives the track and seek map; set through setOutput.
     */
    public ExtractorOutput output;
    /**
     * Chosen by detectBitstreamType and kept until the extractor is discarded; null means no
     * stream type has been detected yet.
     */
    public StreamReader reader;
    /**
     * Becomes true once the track is registered and wired into the reader, so that setup runs only
     * once.
     */
    public boolean initialized;

    public BitstreamExtractor() {
    }

    @Override
    public void setOutput(ExtractorOutput output) {
        this.output = output;
    }

    // 匹配Ogg页面并推测出流的类型
    public final boolean detectBitstreamType(ExtractorInput input) throws EOFException, ParserException {
        PageHeader header = new PageHeader(0);
        // Bit 0x02 of the Ogg header type marks the first page of a logical stream; without it, or
        // without a readable header, the input is rejected.
        if (!header.populate(input, true) || ((header.flags & 0x02) != 0x02)) {
            return false;
        }

        // 前8个字节判定类型
        int length = Math.min(header.bodySize, 8);
        ParsableByteArray scratch = new ParsableByteArray(length);
        input.peekFully(0, scratch.data, length);
        scratch.setPosition(0);

        // Needs five bytes: the 0x7F marker plus the four-byte big-endian tag.
        if (scratch.bytesLeft() >= 5
                && scratch.readUnsignedByte() == 0x7F
                && scratch.readUnsignedInt() == 0x464C4143L) { // 将`"FLAC"`转化为大端整型
            reader = new FlacReader(0);
            return true;
        }

        // Each probe reads from the scratch buffer and advances it, so the position is rewound
        // before the next candidate is tried.
        scratch.setPosition(0);
        boolean isVorbis = false;
        try {
            // A ParserException here only means the bytes are not a Vorbis header; it leaves
            // isVorbis false, so Opus is tried next.
            isVorbis = VorbisUtil.verifyHeaderCapturePattern(1, scratch, true);
        } catch (ParserException e) {
            // 不是Vorbis头，继续尝试其他类型
        }
        if (isVorbis) {
            reader = new VorbisReader(0);
        } else {
            scratch.setPosition(0);
            if (!OpusReader.startsWithSignature(scratch, OpusReader.ID_HEADER_SIGNATURE)) {
                return false;
            }
            reader = new OpusReader(0);
        }
        return true;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws EOFException {
        // Turns parse failures into a plain "no match"; an EOFException still propagates to the
        // caller.
        try {
            return detectBitstreamType(input);
        } catch (ParserException e) {
            return false;
        }
    }

    @Override
    public void release() {
        // Do nothing.
    }

    @Override
    public void seek(long position, long timeUs) {
        StreamReader reader = this.reader;
        if (reader != null) {
            OggPacket packet = (OggPacket) reader.oggPacket;
            PageHeader pageHeader = (PageHeader) packet.pageHeader;
            // Zeroing the header and emptying the packet buffer drops any partly read page, so the
            // next populate begins cleanly at the new position.
            pageHeader.flags = 0;
            pageHeader.granulePosition = 0L;
            pageHeader.pageSegmentCount = 0;
            pageHeader.headerSize = 0;
            pageHeader.bodySize = 0;
            ((ParsableByteArray) packet.packetArray).reset(0);
            packet.currentSegmentIndex = -1;
            packet.populated = false;
            // Seeking to the start resets the reader; the argument is true only while no seek map
            // has been published.
            if (position == 0L) {
                reader.reset(!reader.seekMapSet);
                return;
            }
            // Only once headers are done (state not 0): the time becomes a target granule, e.g.
            // 48000 Hz and 2,500,000 us give 120000, and state 2 hands the next read to the
            // seeker.
            if (reader.state != 0) {
                long targetGranule = reader.targetGranule = reader.sampleRate * timeUs / 1000000L;
                OggSeeker oggSeeker = (OggSeeker) reader.oggSeeker;
                int sdkInt = Util.SDK_INT;
                oggSeeker.startSeek(targetGranule);
                reader.state = 2;
            }
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder)
            throws EOFException, ParserException {
        Preconditions2.checkStateNotNull(output); // output must be initialized
        if (reader == null) {
            if (!detectBitstreamType(input)) {
                throw ParserException.createForMalformedContainer(/* cause= */ null,
                        "Failed to determine bitstream type");
            }
            // Detection only peeked, so the peek position is rewound and the reader sees the
            // stream from its first byte.
            input.resetPeekPosition();
        }

        if (!initialized) {
            // Exactly one track (id 0) is created, so the track list can be ended at once.
            TrackOutput trackOutput = output.track(/* id= */ 0, /* type= */ 1);
            output.endTracks();
            reader.extractorOutput = output;
            reader.trackOutput = trackOutput;
            reader.reset(true);
            initialized = true;
        }

        StreamReader reader = this.reader;
        OggPacket packet = (OggPacket) reader.oggPacket;
        Preconditions2.checkStateNotNull((TrackOutput) reader.trackOutput);
        int sdkInt = Util.SDK_INT;
        switch (reader.state) {
            case 0: {
                // 读取头部，直到所有头部包都被处理
                ParsableByteArray packetArray;
                // Each packet goes to readHeaders until it returns false, meaning the headers are
                // complete; that last packet stays in the buffer. If input runs out first, the
                // extractor moves to state 3 and returns -1.
                while (true) {
                    boolean populated = packet.populate(input);
                    packetArray = (ParsableByteArray) packet.packetArray;
                    if (!populated) {
                        reader.state = 3;
                        return -1;
                    }
                    long position = input.getPosition();
                    long payloadStart = reader.payloadStartPosition;
                    // Records how many bytes the packet just read spans from the current payload
                    // start.
                    reader.lengthOfReadPacket = position - payloadStart;
                    if (!reader.readHeaders(packetArray, payloadStart, (SetupData) reader.setupData)) {
                        break;
                    }
                    reader.payloadStartPosition = input.getPosition();
                }
                Format format = (Format) ((SetupData) reader.setupData).format;
                reader.sampleRate = format.sampleRate;
                // The format is sent to the track only once, even if the reader is reset and
                // headers are read again.
                if (!reader.formatSet) {
                    ((TrackOutput) reader.trackOutput).format(format);
                    reader.formatSet = true;
                }
                SetupOggSeeker setupSeeker = (SetupOggSeeker) ((SetupData) reader.setupData).oggSeeker;
                // Seeker choice: a seeker supplied by the setup data wins; an input of unknown
                // length (-1) cannot be seeked; otherwise the default seeker gets the payload
                // start, total length, current page size, granule and whether the page has the
                // end-of-stream flag (4).
                if (setupSeeker != null) {
                    reader.oggSeeker = setupSeeker;
                } else if (input.getLength() == -1L) {
                    reader.oggSeeker = new UnseekableSeeker(17);
                } else {
                    PageHeader pageHeader = (PageHeader) packet.pageHeader;
                    boolean isLastPage = (pageHeader.flags & 4) != 0;
                    reader.oggSeeker = new DefaultOggSeeker(reader, reader.payloadStartPosition, input.getLength(),
                            pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, isLastPage);
                }
                reader.state = 2;
                // 将包缓冲区调整回最大页面大小
                byte[] data = packetArray.data;
                // 65025 is 255 segments of 255 bytes, the largest page body. A larger buffer
                // shrinks to max(65025, limit), e.g. length 131072 with limit 4000 becomes 65025,
                // keeping the bytes in use.
                if (data.length == 65025) {
                    return 0;
                }
                byte[] resized = Arrays.copyOf(data, Math.max(65025, packetArray.limit));
                packetArray.setData(packetArray.limit, resized);
                return 0;
            }
            case 1:
                // Skips the header bytes and continues in the seeking/reading state.
                input.skipFully((int) reader.payloadStartPosition);
                reader.state = 2;
                return 0;
            case 2: {
                long seekPosition = ((OggSeeker) reader.oggSeeker).read(input);
                // A non-negative value is a byte position the caller must seek to; returning 1
                // requests that seek.
                if (seekPosition >= 0L) {
                    positionHolder.position = seekPosition;
                    return 1;
                }
                // Values below -1 carry a granule as -(value + 2), e.g. -102 means granule 100; -1
                // means just continue reading.
                if (seekPosition < -1L) {
                    reader.onSeekProcessed(-(seekPosition + 2L));
                }
                // The seek map is built and published once, after the first seeker read.
                if (!reader.seekMapSet) {
                    SeekMap seekMap = ((OggSeeker) reader.oggSeeker).createSeekMap();
                    Preconditions2.checkStateNotNull(seekMap);
                    ((ExtractorOutput) reader.extractorOutput).seekMap(seekMap);
                    reader.seekMapSet = true;
                }
                // A length left over from header reading marks the packet still in the buffer as
                // not yet emitted, so it is used instead of reading a new one.
                if (reader.lengthOfReadPacket <= 0L && !packet.populate(input)) {
                    reader.state = 3;
                    return -1;
                }
                reader.lengthOfReadPacket = 0L;
                ParsableByteArray payload = (ParsableByteArray) packet.packetArray;
                long granulesInPacket = reader.preparePayload(payload);
                if (granulesInPacket >= 0L) {
                    long currentGranule = reader.currentGranule;
                    // Packets ending before the seek target are dropped; once one reaches it, the
                    // target becomes -1 so every later packet passes. The timestamp is derived
                    // from the granule, e.g. 96000 at 48000 Hz gives 2,000,000 us.
                    if (currentGranule + granulesInPacket >= reader.targetGranule) {
                        long timeUs = currentGranule * 1000000L / reader.sampleRate;
                        ((TrackOutput) reader.trackOutput).sampleData(payload, payload.limit, 0);
                        ((TrackOutput) reader.trackOutput).sampleMetadata(timeUs, 1, payload.limit, 0, null);
                        reader.targetGranule = -1L;
                    }
                }
                reader.currentGranule += granulesInPacket;
                return 0;
            }
            case 3:
                return -1;
            default:
                // Any state other than 0 to 3 is treated as an invalid state.
                Checks.invalidState();
                return 0;
        }
    }
}
