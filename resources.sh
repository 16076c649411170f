#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that Maven copied to target/aar into target/classes,
# has aapt make R (for the app and each AAR's package) and the resource apk from the manifest,
# src/main/res and each AAR's res, and compiles R there too.
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD
res=(-S src/main/res)
packages=()
mkdir -p target/classes target/r
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf "$top/$aar")
  if [ -f "$dir/classes.jar" ]; then (cd target/classes && jar xf "$top/$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
IFS=:
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r \
  --extra-packages "${packages[*]}" -F target/resources.ap_
find target/r -name R.java -print0 | xargs -0 javac --release 17 -d target/classes
