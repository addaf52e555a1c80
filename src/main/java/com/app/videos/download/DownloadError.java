/*
 * Failure kinds reported by DownloadManager: a transfer error, a failed rename, or a checksum
 * mismatch.
 */
package com.app.videos.download;

public enum DownloadError {
    NETWORK, FILE, MD5
}
