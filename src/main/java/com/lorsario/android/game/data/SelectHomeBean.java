package com.lorsario.android.game.data;

import java.io.Serializable;
import java.util.List;

public class SelectHomeBean implements Serializable {
}
