#!/bin/bash
# Unpacks each AAR in $1/aars: classes (and libs/*.jar) into $1/classes, res into $1/aar-res/<name>/res,
# mending the three things Debian's aapt v1 can't read (NOTES.md).
set -e
t=$1; rm -rf "$t/aar-res"; mkdir -p "$t/classes" "$t/aar-res"
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$t/aar-res/$n"; mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? = 11 ]
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"; done
  rm -rf "$d/classes.jar" "$d/libs"
  [ -d "$d/res" ] || { rm -rf "$d"; continue; }
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 > "$d/package"
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  if [ -f "$d/R.txt" ] && grep -rqs '@id/' "$d/res"/layout*; then
    mkdir -p "$d/res/values"
    { echo '<resources>'; awk '$2=="id"{print "  <item type=\"id\" name=\""$3"\"/>"}' "$d/R.txt"; echo '</resources>'; } > "$d/res/values/zz_ids.xml"
  fi
done
