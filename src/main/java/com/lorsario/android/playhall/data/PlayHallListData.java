package com.lorsario.android.playhall.data;

import java.io.Serializable;
import java.util.List;

public class PlayHallListData implements Serializable {
}
