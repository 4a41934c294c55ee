package com.lorsario.android.service.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * Answer of tad_CPA_ADMonitor as BaseApiService.getAwardMsg parses it: only the envelope's status
 * and message.
 */
public class UserOperationData extends CodeData implements Serializable {
}
