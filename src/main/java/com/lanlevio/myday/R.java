package com.lanlevio.myday;

public final class R {
}
