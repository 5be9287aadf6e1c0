/*
 * Contract for communication operations: paged and single parameter lookups wrapped in
 * ResourceHandle, and Base64 uploads of images, files and videos in both Observable and
 * direct-return forms.
 */
package com.callerix.repository.data;

import com.callerix.dto.ResourceHandle;
import com.callerix.dto.demo.ParamsDto;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface CommDataSource {
    Observable<ResourceHandle<List<ParamsDto>>> getParamList(int page, int size);

    Observable<String> uploadImgByBase64(String image);

    /**
     * Returns its String directly rather than through an Observable, so the caller's thread waits
     * for the result.
     */
    String syncUploadImgByBase64(String image);

    String syncUploadFileByBase64(String file);

    String syncUploadVideoByBase64(String video);

    Observable<ResourceHandle<ParamsDto>> getParam();
}
