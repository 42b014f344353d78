/*
 * Each probeMediaInfo call first empties both track lists, then takes container type and bitrate
 * from the retriever (falling back to "" and 0 if either read fails), then sorts the extractor's
 * tracks into video or audio lists by their mime prefix and drops any other track; the getters
 * hand back these same lists, so a later probe changes what earlier callers hold.
 */
package com.ksyun.media.player.misc;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for the ksyun player SDK (com.ksyun.media.player, not served): probes a source with the
 * platform's MediaMetadataRetriever (container type, bitrate) and MediaExtractor (the tracks).
 * The timeout is not applied. A source that cannot be read gives no streams.
 */
public class KSYProbeMediaInfo {
    private String mediaFormat = "";
    private int mediaBitrate;
    private final ArrayList<KSYProbeMediaData> videoStreams = new ArrayList<>();
    private final ArrayList<KSYProbeMediaData> audioStreams = new ArrayList<>();

    public void probeMediaInfo(String path, int timeOutSecond, Map<String, String> headers, boolean fastProbe) {
        videoStreams.clear();
        audioStreams.clear();
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path, headers);
            String mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            mediaFormat = mime == null ? "" : mime;
            mediaBitrate = bitrate == null ? 0 : Integer.parseInt(bitrate);
        } catch (IOException | RuntimeException e) {
            mediaFormat = "";
            mediaBitrate = 0;
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path, headers);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                KSYProbeMediaData data = new KSYProbeMediaData(extractor.getTrackFormat(i));
                String mime = data.format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    videoStreams.add(data);
                } else if (mime != null && mime.startsWith("audio/")) {
                    audioStreams.add(data);
                }
            }
        } catch (IOException | RuntimeException ignored) {
        } finally {
            extractor.release();
        }
    }

    public String getMediaFormat() {
        return mediaFormat;
    }

    public int getMediaBitrate() {
        return mediaBitrate;
    }

    public int getVideoStreamCount() {
        return videoStreams.size();
    }

    public int getAudioStreamCount() {
        return audioStreams.size();
    }

    public ArrayList<KSYProbeMediaData> getVideoStreams() {
        return videoStreams;
    }

    public ArrayList<KSYProbeMediaData> getAudioStreams() {
        return audioStreams;
    }

    /** One track, read from its MediaFormat; a key the track lacks reads as 0. */
    public static class KSYProbeMediaData {
        final MediaFormat format;

        KSYProbeMediaData(MediaFormat format) {
            this.format = format;
        }

        private int value(String key) {
            return format.containsKey(key) ? format.getInteger(key) : 0;
        }

        public String getVideoCodecType() {
            return format.getString(MediaFormat.KEY_MIME);
        }

        public int getVideoWidth() {
            return value(MediaFormat.KEY_WIDTH);
        }

        public int getVideoHeight() {
            return value(MediaFormat.KEY_HEIGHT);
        }

        public String getAudioCodecType() {
            return format.getString(MediaFormat.KEY_MIME);
        }

        public int getAudioChannel() {
            return value(MediaFormat.KEY_CHANNEL_COUNT);
        }

        public int getAudioSampleRate() {
            return value(MediaFormat.KEY_SAMPLE_RATE);
        }

        public int getAudioBitrate() {
            return value(MediaFormat.KEY_BIT_RATE);
        }

        public int getAudioFrameSize() {
            return value(MediaFormat.KEY_MAX_INPUT_SIZE);
        }

        public int getAudioFormat() {
            return value(MediaFormat.KEY_PCM_ENCODING);
        }
    }
}
