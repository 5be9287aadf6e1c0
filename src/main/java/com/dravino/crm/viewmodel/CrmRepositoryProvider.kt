/*
 * Shared repository for this package, created by InjectorUtil on first access.
 */
package com.dravino.crm.viewmodel

import com.dravino.crm.repository.CrmRepository
import com.dravino.crm.util.InjectorUtil

internal val crmRepository: CrmRepository by lazy { InjectorUtil.getCrmRepository() }
