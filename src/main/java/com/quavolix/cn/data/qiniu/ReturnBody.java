package com.quavolix.cn.data.qiniu;

import com.quavolix.cn.utils.QiNiuUploadUtils;

/**
 * The put policy's returnBody template: the fields of QiNiuReturnBody filled with Qiniu magic
 * variables, which the upload answer returns with their values.
 */
public class ReturnBody extends QiNiuUploadUtils.QiNiuReturnBody {

    public ReturnBody() {
        key = "$(key)";
        width = "$(imageInfo.width)";
        height = "$(imageInfo.height)";
        vWidth = "$(avinfo.video.width)";
        vHeight = "$(avinfo.video.height)";
        type = "$(mimeType)";
    }
}
