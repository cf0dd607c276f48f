#!/bin/bash
# Debian's aapt v1 makes R for the app and each library, and the resource package that Robolectric reads.
# $1 = the app module's target folder, $2 = the project root.
set -e
t=$1; root=$2; S=(); P=()
for d in "$root"/libs/target/aar-res/*/; do S+=(-S "$d/res"); P+=($(cat "$d/package")); done
rm -rf "$t/r" "$t/r-app" "$t/r-libs"; mkdir -p "$t/tmp" "$t/r" "$t/r-app/com/example/tek4tvvnews" "$t/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$t/r" \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | grep -vx com.example.tek4tvvnews | paste -sd:)" -F "$t/resources.ap_"
mv "$t/r/com/example/tek4tvvnews/R.java" "$t/r-app/com/example/tek4tvvnews/"; mv "$t/r" "$t/r-libs"
cat > "$t/test-config/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_custom_package=com.example.tek4tvvnews
P
