/*
 * Uploads files and images to a server as Base64 strings through the injected ApiServices, and
 * fetches parameter records wrapped in ResourceHandle.success. The sync upload methods call
 * execute() on the request and block the calling thread. They return the url from the response
 * body's data, or null when the body or data is missing. uploadImgByBase64 instead builds an
 * Observable that encodes on the schedulers from RxConvert.applySchedulers and then uploads. Image
 * paths that start with the android_asset prefix are read through the AssetManager, and other
 * paths are decoded from disk; both lateinit fields must be injected before any method runs.
 */
package com.callerix.repository.data.source

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.callerix.dto.ResourceHandle
import com.callerix.dto.demo.ParamsDto
import com.callerix.network.ApiServices
import com.callerix.network.request.UploadFileRequest
import com.callerix.repository.data.CommDataSource
import com.callerix.untils.Convert
import com.callerix.untils.RxConvert
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 *
 * 数据加载请求层
 *
 **/

class CommRepository @Inject constructor(): CommDataSource {


    @Inject
    lateinit var mApiServices : ApiServices

    @Inject
    lateinit var mAssetManager : AssetManager

    /**
     * 同步上传视频
     */
    override fun syncUploadVideoByBase64(videoPath: String): String? {
        val file = File(videoPath)
        val video = Convert.fileToBase64(file)
        val response = mApiServices.synUploadFileByBase64(UploadFileRequest( file.name, video))
                .execute()
        val body = response.body()

        // A missing body or a body without data yields null rather than an exception, so callers
        // must treat null as a failed upload.
        if (body != null && body.data != null) {
            return body.data!!.url
        }

        return null
    }

    /**
     * 同步上传文件
     */
    override fun syncUploadFileByBase64(filePath: String): String? {
        val file = File(filePath)
        // Unlike syncUploadVideoByBase64, a path that does not exist returns null before any
        // encoding or network call.
        if (!file.exists()) {
            return null
        }
        val base64 = Convert.fileToBase64(file)
        val response = mApiServices.synUploadFileByBase64(UploadFileRequest( file.name, base64))
                .execute()
        val body = response.body()

        if (body != null && body.data != null) {
            return body.data!!.url
        }

        return null
    }

    override fun getParam(): Observable<ResourceHandle<ParamsDto>> {
        return mApiServices.getParam()
                .map { ResourceHandle.success(it)}
    }

    /**
     * 同步文件上传 会阻塞当前线程
     */
    override fun syncUploadImgByBase64(imagePath: String): String? {
        val base64 = try {
            if (imagePath.startsWith("file:///android_asset/"))
                asset2Base64(imagePath.replace("file:///android_asset/", ""))
            else
                convert2Base64(imagePath)
        } catch (e: IllegalArgumentException) {
            return null
        }

        val body = mApiServices.synUploadFileByBase64(UploadFileRequest(File(imagePath).name, base64))
                .execute()
                .body()

        if (body != null && body.data != null) {
            return body.data!!.url
        }

        return null
    }

    /**
     * 上传图片到服务器  path 可以是本地路径 ，也可以是硬盘路径
     * 需要自己开启线程执行此方法，这里自动切换到io
     *
     * @param imagePath 图片路径
     */
    override fun uploadImgByBase64(imagePath: String): Observable<String> {
        // concatMap keeps encoding and upload in order, and a response without a url completes the
        // stream with no item instead of an error.
        return path2Base64(imagePath)
                .concatMap { base64 ->
                    mApiServices.uploadFileByBase64(UploadFileRequest(File(imagePath).name, base64))
                }
                .concatMap { uploadResult -> uploadResult.data?.url?.let { Observable.just(it) } ?: Observable.empty() }
    }


    override fun  getParamList(start: Int, pageSize: Int): Observable<ResourceHandle<List<ParamsDto>>> {

        val map: MutableMap<String, Any> = mutableMapOf()
        map["startPage"] = start
        map["pageSize"] = pageSize

        return mApiServices.getParamsList(map)
                .map { ResourceHandle.success(it, null)}

    }


    private fun insertUser2Map(map: Map<String, Any>) {
    }

    /**
     * 本地路径转换base64 耗时任务单自动切换到io线程，其他线程自行配置
     */
    private fun path2Base64(path: String): Observable<String> {
        // An exception thrown while encoding inside create reaches subscribers as onError,
        // including the IllegalArgumentException from convert2Base64.
        return Observable.create<String> { emitter ->
            val base64 = if (path.startsWith("file:///android_asset/"))
                asset2Base64(path.replace("file:///android_asset/", ""))
            else
                convert2Base64(path)

            emitter.onNext(base64)
            emitter.onComplete()
        }
                .compose(RxConvert.applySchedulers())
    }


    /**
     *  本地assets 图片转换成base64 字符串
     *
     * @param fileName 本地图片路径
     */
    private fun asset2Base64(fileName: String): String {
        //图片格式
        val formate = fileName.substring(fileName.lastIndexOf(".") + 1)

        val `is` = mAssetManager.open(fileName)
        val bitmap = `is`.use { BitmapFactory.decodeStream(it) }
        // An asset has no File length here, so a fixed 1024 * 1000 = 1,024,000 is passed where
        // convert2Base64 passes file.length().
        val result = Convert.bitmap2Base64(
                bitmap,
                if ("png" == formate.lowercase(Locale.ENGLISH)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                70, 300, (1024 * 1000).toLong())

        // The bitmap is recycled only after encoding has finished, so it must not be touched after
        // this line.
        bitmap.recycle()

        return result
    }


    /**
     * path转换成 base64
     */
    private fun convert2Base64(path: String): String {
        val file = File(path)
        val fileName = file.name
        val formate = fileName.substring(file.name.lastIndexOf(".") + 1)

        // decodeFile returns null for a missing or non-image file, and that null is turned into an
        // IllegalArgumentException that the callers handle.
        val bitmap = BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("Image cannot be decoded: $path")
        val result = Convert.bitmap2Base64(bitmap,
                if ("png" == formate.lowercase(Locale.ENGLISH)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                70, 300, file.length())

        bitmap.recycle()

        return result
    }

}
