/*
 * Contract for music data: loading music groups, listing tracks by group or from favourites with a
 * keywords argument, and toggling a track's favourite state.
 */
package com.callerix.repository.data;

import com.callerix.dto.MusicDto;
import com.callerix.dto.MusicGroupDto;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface MediaDataSource {

    Observable<List<MusicGroupDto>> loadMusicData();

    /**
     * 根据音乐组id 获取音乐列表数据
     */
    Observable<List<MusicDto>> musicListByGroupId(String keywords, int groupId);

    /**
     * Unlike the group query, this takes no group id, only the keywords.
     */
    Observable<List<MusicDto>> musicListByFav(String keywords);

    /**
     * 根据 音乐id 收藏或取消收藏该音乐
     */
    Observable<Boolean> favMusic(boolean isAdd, int musicId);
}
