/*
 * Passes customer, tag and contact requests from the screen to CrmRepository and exposes each
 * answer as LiveData for the screen to observe. Each public method hands a block to launchGo,
 * which calls the matching repository method and writes the answer into a LiveData that the method
 * returns. Some methods build a new LiveData per call, while others reuse a field, so one observer
 * of a field can receive answers from several different requests. Methods that get a wrapped
 * result check isSuccess and isError, publish the data only on success and log the message
 * otherwise.
 */
package com.dravino.crm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.dravino.crm.repository.CrmRepository
import com.dravino.crm.util.InjectorUtil
import com.dravino.library_component_base.view.CRMGloading
import com.dravino.library_network.base.BaseViewModel
import com.dravino.library_network.bean.AddTagBean
import com.dravino.library_network.bean.ContactListBean
import com.dravino.library_network.bean.CustomerDetailBean
import com.dravino.library_network.bean.CustomerListBean
import com.dravino.library_network.bean.CustomerRecordBean
import com.dravino.library_network.bean.DownListByDetailBean
import com.dravino.library_network.bean.ManageConditionBean
import com.dravino.library_network.bean.UserTagsBean
import com.dravino.library_network.bean.ValidPhoneBean
import com.dravino.library_network.bean.WXListBean
import com.dravino.library_network.utils.LogUtils

import okhttp3.RequestBody

import retrofit2.http.Body

class CustomerViewModel : BaseViewModel() {

    /**
     * Lazy, so InjectorUtil is asked for the repository on first use rather than when the view
     * model is built.
     */
    private val crmRepository by lazy { InjectorUtil.getCrmRepository() }

    /**
     * Every CustomerGetCondition call returns this same instance, so observers attached on earlier
     * calls also receive each later condition.
     */
    private val manageConditionBean = MutableLiveData<ManageConditionBean>()
    /**
     * Shared by every AddTag call in the same way as manageConditionBean.
     */
    private val addTagBean = MutableLiveData<AddTagBean>()

    // Shared result holder for most edit/delete/update requests
    private val editTagBean = MutableLiveData<Any>()
    /**
     * Holds CustomerAdd's String answer; repeated adds overwrite it, and every earlier observer
     * sees the new value.
     */
    private val addUserBean = MutableLiveData<String>()

    /**
     * The repository answer is assigned as it is, with no success or error check.
     */
    fun CustomerGetCondition(language: String): MutableLiveData<ManageConditionBean> {
        launchGo {
            manageConditionBean.value = crmRepository.CustomerGetCondition(language)
        }
        return manageConditionBean
    }

    /**
     * isShowloading goes in launchGo's last position, and the two empty lambdas fill the positions
     * before it. On error, bena is never set, so observers get no value at all.
     */
    fun CustomerList(isShowloading:Boolean,@Body requestBody: RequestBody): MutableLiveData<List<CustomerListBean>> {
        val bena = MutableLiveData<List<CustomerListBean>>()
        launchGo(
            {
                val result = crmRepository.CustomerList(requestBody)
                // A result that is neither success nor error reaches no branch: nothing is
                // published and nothing is logged.
                if (result.isSuccess()) {
                    bena.value = result.data
                } else if (result.isError()) {
                    LogUtils.customLog("请求失败," + result.message)
                }
            }, { }, { }, isShowloading
        )
        return bena
    }


    /**
     * Returns nothing; the outcome reaches the user only as a short toast, and error details also
     * go to the custom log.
     */
    fun AddCustomerTrack(@Body requestBody: RequestBody) {
        launchGo(
            {
                val result = crmRepository.AddCustomerTrack(requestBody)
                if (result.isSuccess()) {
                    ToastUtils.showShort("添加成功")
                } else if (result.isError()) {
                    LogUtils.customLog("请求失败," + result.message)
                    ToastUtils.showShort("添加失败,"+ result.message)
                }
            }
        )
    }

    fun CustomerAdd(@Body requestBody: RequestBody): MutableLiveData<String> {
        launchGo {
            addUserBean.value  = crmRepository.CustomerAdd(requestBody)
        }
        return addUserBean
    }

    fun AddTag(name: String, language: String) : MutableLiveData<AddTagBean>{
        launchGo {
            addTagBean.value = crmRepository.AddTag(name, language)
        }
        return addTagBean
    }

    /**
     * Writes to the shared editTagBean. An observer waiting for this edit may instead see the
     * answer of DelTag, SetConfig, AddRecord or any other method that writes editTagBean,
     * depending on which one sets it last.
     */
    fun EditTag(
        atid: String, name: String, language: String
    ): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.EditTag(
                atid, name, language
            )
        }
        return editTagBean
    }

    fun DelTag(atid: String): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.DelTag(atid)
        }
        return editTagBean
    }

    /**
     * A new LiveData on each call, so tag lists from separate calls never overwrite each other.
     */
    fun GetMyTag(): MutableLiveData<List<UserTagsBean>> {
        val bena = MutableLiveData<List<UserTagsBean>>()
        launchGo(
            {
                val result = crmRepository.GetMyTag()
                if (result.isSuccess()) {
                    bena.value = result.data
                } else if (result.isError()) {
                    LogUtils.customLog("请求失败," + result.message)
                }
            }
        )
        return bena
    }


    fun GetWxByPhone(requestBody: RequestBody): MutableLiveData<List<WXListBean>> {
        val bena = MutableLiveData<List<WXListBean>>()
        launchGo(
            {
                val result = crmRepository.GetWxByPhone(requestBody)
                if (result.isSuccess()) {
                    bena.value = result.data
                    // Logging runs after the value is set. An empty list publishes an empty list
                    // and logs nothing.
                    for (bean in result.data) {
                        LogUtils.customLog("标签：" + bean.mid)
                    }
                } else if (result.isError()) {
                    LogUtils.customLog("请求失败," + result.message)
                }
            }
        )
        return bena
    }


    /**
     * Same pattern as GetMyTag: a fresh holder, set only when isSuccess is true.
     */
    fun ValidPhoneList(requestBody: RequestBody): MutableLiveData<List<ValidPhoneBean>> {
        val bena = MutableLiveData<List<ValidPhoneBean>>()
        launchGo {
            val result = crmRepository.ValidPhoneList(requestBody)
            if (result.isSuccess()) {
                bena.value = result.data
            } else if (result.isError()) {
                LogUtils.customLog("请求失败," + result.message)
            }
        }
        return bena
    }


    fun GetRecord(requestBody: RequestBody): MutableLiveData<List<CustomerRecordBean>> {
        val bena = MutableLiveData<List<CustomerRecordBean>>()
        launchGo {
            val result = crmRepository.GetRecord(requestBody)
            if (result.isSuccess()) {
                bena.value = result.data
            } else if (result.isError()) {
                LogUtils.customLog("请求失败," + result.message)
            }
        }
        return bena
    }


    fun GetTrackByCmid(requestBody: RequestBody): MutableLiveData<List<DownListByDetailBean>> {
        val bena = MutableLiveData<List<DownListByDetailBean>>()
        launchGo {
            val result = crmRepository.GetTrackByCmid(requestBody)
            if (result.isSuccess()) {
                bena.value = result.data
            } else if (result.isError()) {
                LogUtils.customLog("请求失败," + result.message)
            }
        }
        return bena
    }


    /**
     * toString turns the repository answer into a String before it is published. Observers of
     * editTagBean therefore get a String here, but the raw object from methods such as EditTag or
     * DelPhone.
     */
    fun UpdateMail(requestBody: RequestBody): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.UpdateMail(requestBody).toString()
        }
        return editTagBean
    }


    fun Update(requestBody: RequestBody): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.Update(requestBody).toString()
        }
        return editTagBean
    }


    fun UpdateTag(requestBody: RequestBody): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.UpdateTag(requestBody).toString()
        }
        return editTagBean
    }


    fun UpdatePhone(requestBody: RequestBody): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.UpdatePhone(requestBody).toString()
        }
        return editTagBean
    }


    /**
     * A fresh holder set with the repository answer, with no success check, as in
     * CustomerGetCondition.
     */
    fun GetCustomerByCmid(cmid: String, language: String): MutableLiveData<CustomerDetailBean> {
        val bena = MutableLiveData<CustomerDetailBean>()
        launchGo {
            bena.value = crmRepository.GetCustomerByCmid(cmid, language)
        }
        return bena
    }

    fun SetConfig(cmid : String,opensend : String,topnum: String): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.SetConfig(cmid, opensend, topnum)
        }
        return editTagBean
    }

    /**
     * The field-based overload of AddRecord; both overloads publish into editTagBean.
     */
    fun AddRecord(cmid : String,comments: String, status : String, language: String): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.AddRecord(cmid, comments, status, language)
        }
        return editTagBean
    }

    /**
     * The body-based overload; its raw answer is published without toString, unlike UpdateMail or
     * Update.
     */
    fun AddRecord(@Body requestBody: RequestBody): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.AddRecord(requestBody)
        }
        return editTagBean
    }

    fun DelPhone(id: String): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.DelPhone(id)
        }
        return editTagBean
    }


    /**
     * Unlike the other delete methods, Del publishes into its own new LiveData, so its answer
     * never mixes with editTagBean traffic.
     */
    fun Del(id: String): MutableLiveData<Any> {
        val deleted = MutableLiveData<Any>()
        launchGo {
            deleted.value = crmRepository.Del(id)
        }
        return deleted
    }


    /**
     * The repository call takes id and language; the answer is published raw into editTagBean.
     */
    fun SetDefPhone(id: String,language: String): MutableLiveData<Any> {
        launchGo {
            editTagBean.value =  crmRepository.SetDefPhone(id,language)
        }
        return editTagBean
    }

    fun UpdateWX(id: String, mid: String, language: String): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.UpdateWX(id,mid,language)
        }
        return editTagBean
    }

    fun DelWx(id: String) : MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.DelWx(id)
        }
        return editTagBean
    }


    fun DelMail(id: String): MutableLiveData<Any> {
        launchGo {
            editTagBean.value = crmRepository.DelMail(id)
        }
        return editTagBean
    }


    /**
     * The answer is stored in a local first, then published as its toString form.
     */
    fun AddCustomerCallBack(@Body requestBody: RequestBody): MutableLiveData<Any> {
        launchGo {
            val result =  crmRepository.AddCustomerCallBack(requestBody)
            editTagBean.value = result.toString()
        }
        return editTagBean
    }



    /**
     * showLoadSuccess runs at the start of the block, before the repository call returns. The
     * second lambda given to launchGo calls showLoadFailed. So a failed request can switch the
     * holder from success to failed.
     */
    fun GetMobileClientStatus(holder : CRMGloading.Holder,isShowloading: Boolean,@Body requestBody: RequestBody): MutableLiveData<ContactListBean> {
        val bena = MutableLiveData<ContactListBean>()
        launchGo(
            {
                holder.showLoadSuccess()
                bena.value = crmRepository.GetMobileClientStatus(requestBody)
            }, { holder.showLoadFailed() }, { },
            isShowloading
        )
        return bena
    }


    /**
     * Same holder handling as GetMobileClientStatus, but the answer goes into the shared
     * editTagBean instead of a fresh LiveData.
     */
    fun AddList(
        holder : CRMGloading.Holder,
        isShowloading: Boolean,
        @Body requestBody: RequestBody
    ): MutableLiveData<Any> {
        launchGo({
            holder.showLoadSuccess()
            editTagBean.value = crmRepository.AddList(requestBody)
        }, { holder.showLoadFailed() }, { }, isShowloading)
        return editTagBean
    }


    /**
     * Publishes the raw answer into editTagBean, shared with the other set, update and delete
     * methods.
     */
    fun SetDefMail(id: String) : MutableLiveData<Any> {
        launchGo {
            editTagBean.value  = crmRepository.SetDefMail(id)
        }
        return editTagBean
    }
}
