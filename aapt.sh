#!/usr/bin/env bash
# Run by the pom at generate-sources. Unpacks the classes of the AARs that Maven copied to
# target/aar onto the class path (androidx.test's onto the tests' only), then has Debian's aapt
# make R.java and the resource APK (with the assets) that the app and Robolectric load.
set -euo pipefail
cd "$(dirname "$0")"
aar=target/aar
for f in $aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  out=target/classes
  [[ $d == */androidx.test.* ]] && out=target/test-classes
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $out
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S $aar/com.android.support.appcompat-v7-28.0.0/res \
  -S $aar/com.android.support.support-compat-28.0.0/res -S $aar/com.android.support.coordinatorlayout-28.0.0/res \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
  -A src/main/assets -J target/generated-sources/r -F target/resources.ap_
