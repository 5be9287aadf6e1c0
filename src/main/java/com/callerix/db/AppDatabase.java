package com.callerix.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.callerix.dto.ArticleTemplateDto;
import com.callerix.dto.ArticleTemplateGroupDto;
import com.callerix.dto.MusicDto;
import com.callerix.dto.MusicGroupDto;

/**
 * The SDK's local database: article templates and their groups, music and its groups. Version 2
 * (DBProxy's MIGRATION_1_2 empties all four tables).
 */
@Database(entities = {ArticleTemplateDto.class, ArticleTemplateGroupDto.class, MusicDto.class,
        MusicGroupDto.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ArticleTemplateGroupDao groupDao();

    public abstract ArticleTemplateDao articleTemplateDao();

    public abstract MusicDao musicDao();

    public abstract MusicGroupDao musicGroupDao();
}
