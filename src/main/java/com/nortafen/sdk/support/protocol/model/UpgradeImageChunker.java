package com.nortafen.sdk.support.protocol.model;

import com.nortafen.sdk.support.protocol.delegate.DataDelegate;

import java.nio.ByteBuffer;

/**
 * Cuts the upgrade image from the data delegate into chunks of the size the delegate reports.
 */
public class UpgradeImageChunker {

    /**
     * Signalled size of the chunks that we will send to the locker.
     */
    private final int chunkSize;

    /**
     * The byte offset within the upgradeImage to send in the next chunk
     */
    private int offset;

    /**
     * The percentage of the image covered up to the end of the last chunk returned.
     */
    private int progressPercent;

    private DataDelegate dataDelegate;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Get the next chunk in the upgrade image and update the progress percentage.
     */
    public byte[] nextChunk() {
        int size = 0;
        int totalSize = 0;
        byte[] chunk;
        byte[] upgradeImage = dataDelegate.getUpgradeImage();

        if (upgradeImage != null) {
            int fileSize = upgradeImage.length;

            // size is the end index of the chunk, clamped to the image length. With a 1000-byte
            // image, chunk size 256 and offset 768, size is 1000, the chunk holds 232 bytes and
            // progress reads 100.
            if (offset + chunkSize > fileSize) {
                size = fileSize;
            } else {
                size = offset + chunkSize;
            }

            // An empty image would divide by zero, so progress keeps its previous value.
            if (fileSize != 0) {
                progressPercent = (size * 100) / fileSize;
            }

            totalSize = size - offset;
        }

        // The offset is not advanced here; callers move it with setOffset before the next call.
        chunk = upgradeImage == null ? new byte[0]
                : ByteBuffer.allocate(totalSize).put(upgradeImage, offset, totalSize).array();

        return chunk;
    }

    public UpgradeImageChunker(DataDelegate dataDelegate) {
        this.dataDelegate = dataDelegate;
        chunkSize = this.dataDelegate.getUPCFirmwareChunkSize();
    }

    public int getProgressPercent() {
        return progressPercent;
    }
}
