/*
 * Immutable holder for one audio track: the constructor sets all seven final fields, and each
 * getter returns one of them.
 */
package com.callerix.local;

/**
 * 本机的一首音乐（MediaStore.Audio）
 */
public class LocalMusic {
    private final int id;
    private final String name;
    private final String path;
    private final String album;
    private final String artist;
    private final long size;
    private final int duration;

    /**
     * Argument order matters here: name, path, album and artist are all Strings, so swapping two
     * of them still compiles.
     */
    public LocalMusic(int id, String name, String path, String album, String artist, long size, int duration) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.album = album;
        this.artist = artist;
        this.size = size;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public long getSize() {
        return size;
    }

    public int getDuration() {
        return duration;
    }
}
