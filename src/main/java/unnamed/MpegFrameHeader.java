/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, sample rate, bitrate, samples per
 * frame, frame size in bytes and channel count. parseHeader returns false, leaving every field
 * untouched, when the sync bits or any index field is invalid.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader
{
	public int frameSize;

	public int bitrate;

	public int sampleRate;

	public int channelCount;

	public int version;

	public Serializable layer;

	public int samplesPerFrame;

	public boolean parseHeader(int header)
	{
		// The top 11 bits, the frame sync, must all be set.
		if ((header & ~0x1fffff) == ~0x1fffff)
		{
			int version = header >>> 19 & 3;
			if (version != 1)
			{
				int layer = header >>> 17 & 3;
				if (layer != 0)
				{
					int bitrateIndex = header >>> 12 & 0xf;
					if (bitrateIndex != 0 && bitrateIndex != 0xf)
					{
						int sampleRateIndex = header >>> 10 & 3;
						if (sampleRateIndex != 3)
						{
							this.version = version;
							this.layer = MpegAudioConstants.LAYER_TYPES[3 - layer];
							// Rates come from the MPEG-1 table, halved for version 2 and quartered
							// for version 0.
							this.sampleRate = MpegAudioConstants.SAMPLING_RATE_V1[sampleRateIndex];
							if (version == 2)
							{
								this.sampleRate /= 2;
							} else if (version == 0)
							{
								this.sampleRate /= 4;
							}
							int paddingBit = header >>> 9 & 1;
							// Layer bits 3, 2 and 1 mean Layer I, II and III. Layer III has 1152
							// samples per frame under MPEG-1 (version 3) and 576 otherwise.
							if (layer != 1)
							{
								if (layer != 2)
								{
									if (layer != 3)
									{
										TypeDispatcher.throwIllegalArgument();
										return false;
									} else
									{
										this.samplesPerFrame = 384;
									}
								} else
								{
									this.samplesPerFrame = 1152;
								}
							} else
							{
								this.samplesPerFrame = version == 3 ? 1152 : 576;
							}
							if (layer == 3)
							{
								this.bitrate = version == 3 ? MpegAudioConstants.BITRATE_V1_L1[bitrateIndex - 1] : MpegAudioConstants.BITRATE_V2_L1[bitrateIndex - 1];
								this.frameSize = ((12 * this.bitrate / this.sampleRate) + paddingBit) * 4;
							} else
							{
								int bitrateValue;
								int frameMultiplier;
								if (version == 3)
								{
									if (layer == 2)
									{
										bitrateValue = MpegAudioConstants.BITRATE_V1_L2[bitrateIndex - 1];
									} else
									{
										bitrateValue = MpegAudioConstants.BITRATE_V1_L3[bitrateIndex - 1];
									}
									this.bitrate = bitrateValue;
									// If the table gives 128000 and sampleRate is 44100, then
									// 144*128000/44100 truncates to 417, plus the padding bit.
									this.frameSize = (144 * this.bitrate / this.sampleRate) + paddingBit;
								} else
								{
									// Outside MPEG-1, Layer III uses 72, half of 144, matching its
									// halved samples per frame.
									frameMultiplier = layer == 1 ? 72 : 144;
									bitrateValue = MpegAudioConstants.BITRATE_V2[bitrateIndex - 1];
									this.bitrate = bitrateValue;
									this.frameSize = (frameMultiplier * this.bitrate / this.sampleRate) + paddingBit;
								}
							}
							// Channel mode 3 gives one channel; every other mode gives two.
							this.channelCount = (header >> 6 & 3) == 3 ? 1 : 2;
							return true;
						}
						return false;
					}
					return false;
				}
				return false;
			}
			return false;
		}
		return false;
	}
}
